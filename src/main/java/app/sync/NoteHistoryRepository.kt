/*
 * Runs each note-history operation on Dispatchers.IO. loadHistories goes through
 * NoteHistoryReader.read, which stores an empty string under the note's history key.
 */
package app.sync

import app.ledger.state.BillItemHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NoteHistoryRepository {
    suspend fun syncNote(note: BillItemHolder) {
        withContext(Dispatchers.IO) { NoteSync(note).sync() }
    }

    suspend fun loadHistories(key: String) =
        withContext(Dispatchers.IO) { NoteHistoryReader(key).read() }

    suspend fun saveHistories(note: BillItemHolder) =
        withContext(Dispatchers.IO) { NoteHistoryWriter(note).write() }

}
