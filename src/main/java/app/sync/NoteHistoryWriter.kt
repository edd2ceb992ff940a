/*
 * Appends a note to its stored history. It loads the existing set, adds the note, re-encodes the
 * set as JSON and writes it under the same key, returning putString's Result.
 */
package app.sync

import app.budget.PrefsStore
import app.ledger.state.BillItemHolder
import app.background.AppUtils as JsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.SetSerializer

internal class NoteHistoryWriter(private val note: BillItemHolder) {
    suspend fun write(): Result<*> {
        val oldSet = withContext(Dispatchers.IO) { NoteHistoryLoader(note.key).load() }
        // If an equal entry is already in the set, the history is stored unchanged.
        val histories = oldSet + note
        val raw = run {
            val json = JsonProvider.codec()
            json.encodeToString(SetSerializer(BillItemHolder.serializer()), histories)
        }
        return run {
            val p = PrefsStore.dataStore
            val k = "key_note_histories_${note.key}"
            PrefsStore.putString(p, k, raw)
        }
    }
}
