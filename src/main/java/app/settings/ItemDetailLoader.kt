/*
 * Loads the entry for tabIndex and lastText. A null result dismisses the dialog; otherwise the
 * root is shown and the entry's fields are bound.
 */
package app.settings

import android.view.View

private suspend fun OptionPickerDialog2.loadItemDetail() {
    val it = viewModel.loadAndSync(tabIndex, lastText)
    if (it == null) {
        dismissSafely()
        return
    }
    binding.root.visibility = View.VISIBLE
    bindFirstItem(it.updatedAt)
    bindDateTime(it.createdAt)
    updateEmptyHint(it.note)
    if (it.account != null) {
        binding.decoder.visibility = View.VISIBLE
        bindAddressItem(it.account)
    }
    // Only tabIndex -1 reveals defaultDisplayer.
    if (tabIndex == -1) {
        binding.defaultDisplayer.visibility = View.VISIBLE
    }
}
