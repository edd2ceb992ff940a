package app.ledger.state;

public final class TagSecCategoryUiStateCompanion {
    /**
     * Returns the one shared TagSecCategoryUiStateSerializer instance.
     */
    public final Q6.a_2 serializer() {
        return TagSecCategoryUiStateSerializer.INSTANCE;
    }
}
