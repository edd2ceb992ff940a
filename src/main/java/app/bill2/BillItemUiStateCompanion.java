/*
 * Gives callers the single shared serializer for BillRecord values.
 */
package app.bill2;

import org.jetbrains.annotations.NotNull;

public final class BillItemUiStateCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return BillItemUiStateSerializer.INSTANCE;
    }
}
