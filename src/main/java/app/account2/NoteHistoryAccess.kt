package app.account2

import app.bill2.NoteUiState
import app.util2.CoroutineDispatchers
import kotlinx.coroutines.withContext

object NoteHistoryAccess {

    suspend fun syncHistory(note: NoteUiState) {
        val sync = SyncNoteHistory(
            id = note,
            dao = null,
        )
        // Runs the sync on the db dispatcher and discards its result.
        withContext(CoroutineDispatchers.db, sync)
    }

    suspend fun loadHistory(key: String): Result<Any?> {
        // Both loaders run on the db dispatcher, so callers may invoke them from any context.
        return withContext(CoroutineDispatchers.db) { loadNoteHistoryKey(key) }
    }

    suspend fun storeHistory(note: NoteUiState): Result<Any?> {
        return withContext(CoroutineDispatchers.db) { saveNoteHistory(note) }
    }
}
