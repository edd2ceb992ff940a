package app.bill2;

import serialization.Serializer;

public final class TagSecCategoryUiStateCompanion {
    /**
     * This always returns the single shared serializer.
     */
    public final Serializer serializer() {
        return TagSecCategoryUiStateSerializer.INSTANCE;
    }
}
