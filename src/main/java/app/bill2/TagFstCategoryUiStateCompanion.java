package app.bill2;

import serialization.Serializer;

public final class TagFstCategoryUiStateCompanion {
    /**
     * This always returns the single shared serializer.
     */
    public final Serializer serializer() {
        return TagFstCategoryUiStateSerializer.INSTANCE;
    }
}
