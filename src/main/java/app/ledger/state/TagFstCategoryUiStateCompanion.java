/*
 * Hands out the shared TagFstCategoryUiStateSerializer instance for TagFstCategoryUiState.
 */
package app.ledger.state;

public final class TagFstCategoryUiStateCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TagFstCategoryUiStateSerializer.INSTANCE;
    }
}
