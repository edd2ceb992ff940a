package app.account;

import core.Serializer;

public final class LiteInstallmentCompanion {

    /**
     * Always hands back the one shared LiteInstallmentSerializer instance.
     */
    public final Serializer serializer() {
        return LiteInstallmentSerializer.INSTANCE;
    }
}
