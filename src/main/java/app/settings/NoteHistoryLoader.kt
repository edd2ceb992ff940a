/*
 * Streams the picker sheet's note history for one category from the data store, with upstream work
 * on IO, into a ScreenUpdater for the sheet. load suspends while collecting.
 */
package app.settings

import app.account2.NoteHistoryAccess
import app.backup.dataStore
import app.backup.stringFlow
import app.bill.ui2.ScreenUpdater
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class NoteHistoryLoader(private val viewModel: PickerSheetFragment) {
    suspend fun load() {
        // Resolves the lazily created history access before its flow is read
        val interactor = viewModel.viewModel.value as NoteHistoryAccess
        val categoryKey = viewModel.categoryKey
        // Each category has its own key. For example, a category key of 3 reads
        // key_note_histories_3.
        F6.I_2(dataStore.stringFlow("key_note_histories_".plus(categoryKey)), 4)
            .flowOn(Dispatchers.IO)
            .collect(ScreenUpdater(25, viewModel))
    }
}
