/*
 * The companion's serializer() returns the shared TagSecCategoryUiStateSerializer.INSTANCE.
 */
package app.bill2;

import kotlinx.serialization.KSerializer;

public final class TagSecCategoryUiStateCompanion {
    public final KSerializer serializer() {
        return TagSecCategoryUiStateSerializer.INSTANCE;
    }
}
