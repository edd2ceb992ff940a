/*
 * The companion's serializer() returns the shared TagFstCategoryUiStateSerializer.INSTANCE.
 */
package app.bill2;

import kotlinx.serialization.KSerializer;

public final class TagFstCategoryUiStateCompanion {
    public final KSerializer serializer() {
        return TagFstCategoryUiStateSerializer.INSTANCE;
    }
}
