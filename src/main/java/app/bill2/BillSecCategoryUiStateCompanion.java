package app.bill2;

public final class BillSecCategoryUiStateCompanion {

    public BillSecCategoryUiStateCompanion() {
    }

    /**
     * Always returns the single shared serializer instance.
     */
    public final L6.a_2 serializer() {
        return BillSecCategoryUiStateSerializer.INSTANCE;
    }
}
