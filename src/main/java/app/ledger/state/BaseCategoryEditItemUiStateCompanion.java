package app.ledger.state;

public final class BaseCategoryEditItemUiStateCompanion {

    /**
     * Returns the one shared serializer, not a new instance per call.
     */
    public final Q6.a_2 serializer() {
        return BaseCategoryEditItemUiStateSerializer.INSTANCE;
    }
}
