/*
 * Loads the saved history set for a note from PrefsStore, decoding the stored JSON into
 * BillItemHolder entries. An empty stored string yields an empty set without decoding, and
 * cancellation is rethrown rather than turned into an empty result.
 */
package app.sync

import app.budget.PrefsStore
import app.ledger.state.BillItemHolder
import app.background.AppUtils as JsonProvider
import java.util.concurrent.CancellationException
import kotlinx.serialization.builtins.SetSerializer

internal class NoteHistoryLoader(private val noteId: String) {
    suspend fun load(): Set<BillItemHolder> {
        return try {
            val json = JsonProvider.codec()
            val raw = run {
                val p = PrefsStore.dataStore
                val k = "key_note_histories_${noteId}"
                PrefsStore.string(p, k, "")
            }
            val set = if (raw.isEmpty()) emptySet() else json.decodeFromString(SetSerializer(BillItemHolder.serializer()), raw)
            // Every loaded entry is reset to unchecked, so saved check marks do not carry over.
            set.forEach { it.checked = false }
            set
        } catch (e: CancellationException) {
            throw e
        } catch (e: IllegalArgumentException) {
            // Stored text that does not decode holds no history to keep; a failed read is passed on.
            emptySet()
        }
    }
}
