/*
 * Returns the single shared serializer instance as this type's serializer.
 */
package app.sync2;

import kotlinx.serialization.KSerializer;

public final class HomeSelectArgsCompanion {
    public final KSerializer serializer() {
        return HomeSelectArgsSerializer.INSTANCE;
    }
}
