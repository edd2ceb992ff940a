/*
 * Returns the shared serializer instance for HomeHeaderFuncsSettings.
 */
package app.bill.ui2;

import kotlinx.serialization.KSerializer;

public final class HomeHeaderFuncsSettingsCompanion  {

    public final KSerializer serializer() {
        return HomeHeaderFuncsSettingsSerializer.instance;
    }
}
