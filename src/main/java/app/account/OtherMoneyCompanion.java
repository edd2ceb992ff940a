package app.account;

import core.Serializer;

public final class OtherMoneyCompanion {

    /**
     * Always hands back the one shared OtherMoneySerializer instance.
     */
    public final Serializer serializer() {
        return OtherMoneySerializer.INSTANCE;
    }
}
