package app.ledger.state;

public final class TagFstCategoryUiStateCompanion {
    /**
     * Returns the one shared serializer instance for TagFstCategoryUiState.
     */
    public final Q6.a_2 serializer() {
        return TagFstCategoryUiStateSerializer.INSTANCE;
    }
}
