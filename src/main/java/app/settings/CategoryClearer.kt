/*
 * Asks the picker sheet's note-history access to load the history for the sheet's current category
 * key.
 */
package app.settings

import app.account2.NoteHistoryAccess

class CategoryClearer(private val viewModel: PickerSheetFragment) {
    suspend fun clear() {
        val access = viewModel.viewModel.value as NoteHistoryAccess
        val categoryKey = viewModel.categoryKey
        access.loadHistory(categoryKey)
    }
}
