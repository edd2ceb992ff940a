/*
 * Runs note history work on the IO dispatcher. syncHistory runs a SyncNoteHistory built for the
 * note with no dao, while loadHistory and storeHistory pass on the Result of loadNoteHistoryKey
 * and saveNoteHistory.
 */
package app.account2

import app.bill2.NoteUiState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

object NoteHistoryAccess {

    suspend fun syncHistory(note: NoteUiState) {
        val sync = SyncNoteHistory(
            id = note,
            dao = null,
        )
        withContext(Dispatchers.IO, sync)
    }

    suspend fun loadHistory(key: String): Result<Any?> {
        return withContext(Dispatchers.IO) { loadNoteHistoryKey(key) }
    }

    suspend fun storeHistory(note: NoteUiState): Result<Any?> {
        return withContext(Dispatchers.IO) { saveNoteHistory(note) }
    }
}
