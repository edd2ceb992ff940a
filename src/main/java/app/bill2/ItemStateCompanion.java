/*
 * Gives CategoryEditItem access to its shared ItemStateSerializer instance.
 */
package app.bill2;

import kotlinx.serialization.KSerializer;

public final class ItemStateCompanion {

    public final KSerializer serializer() {
        return ItemStateSerializer.INSTANCE;
    }
}
