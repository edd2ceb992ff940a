/*
 * Sends a picked tag entry either back to the caller or into the owner's view model.
 */
package app.settings

import app.account.AccountRef
import app.bill.ui.ItemListBuilder

internal class SelectionSender(
    private val owner: TagPickerFragment,
    private val entry: TagSecCategoryUiState,
) {
    suspend operator fun invoke() {
        if (owner.readOnly) {
            // Ids combine as fstId_id, so 3 and 7 give 3_7.
            owner.onResult?.invoke(
                ItemListBuilder.listOf(
                    AccountRef("${entry.fstId}_${entry.id}", entry.name)
                )
            )
            owner.dismissSafely()
            return
        }
        owner.getViewModel().updateItems(ItemListBuilder.listOf(entry))
    }
}
