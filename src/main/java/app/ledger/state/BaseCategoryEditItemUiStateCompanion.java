/*
 * Gives access to the single shared serializer for BaseCategoryEditItemUiState.
 */
package app.ledger.state;

public final class BaseCategoryEditItemUiStateCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return BaseCategoryEditItemUiStateSerializer.INSTANCE;
    }
}
