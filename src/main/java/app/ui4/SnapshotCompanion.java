/*
 * Returns the serializer instance that SelectionState.Companion exposes.
 */
package app.ui4;

import kotlinx.serialization.KSerializer;

public final class SnapshotCompanion {

    public final KSerializer serializer() {
        return HomeHeaderFuncsSettingsSerializer.INSTANCE;
    }
}
