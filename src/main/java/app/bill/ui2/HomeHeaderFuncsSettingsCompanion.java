package app.bill.ui2;

import app.serialization.Serializer;

public final class HomeHeaderFuncsSettingsCompanion  {

    /**
     * Returns the single shared serializer instance rather than a new one per call.
     */
    public final Serializer serializer() {
        return HomeHeaderFuncsSettingsSerializer.instance;
    }
}
