/*
 * Gives callers the single shared serializer instance for BillFstCategoryUiState.
 */
package app.bill2;

import kotlinx.serialization.KSerializer;

public final class BillFstCategoryUiStateCompanion {

    public final KSerializer serializer() {
        return BillFstCategoryUiStateSerializer.INSTANCE;
    }
}
