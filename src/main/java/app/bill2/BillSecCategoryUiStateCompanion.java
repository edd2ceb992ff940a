/*
 * Gives access to the single serializer instance used for BillSecCategoryUiState.
 */
package app.bill2;

public final class BillSecCategoryUiStateCompanion {

    public BillSecCategoryUiStateCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return BillSecCategoryUiStateSerializer.INSTANCE;
    }
}
