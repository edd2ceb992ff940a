/*
 * Passes the given note state to the picker sheet's history access through storeHistory.
 */
package app.settings

import app.bill2.NoteUiState
import app.account2.NoteHistoryAccess

class ItemDeleter(
    private val viewModel: PickerSheetFragment,
    private val item: NoteUiState
) {
    suspend fun delete() {
        (viewModel.viewModel.value as NoteHistoryAccess)
            .storeHistory(item)
    }
}
