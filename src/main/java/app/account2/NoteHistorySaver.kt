/*
 * Reads the saved histories for the note's categoryKey on the IO dispatcher, adds the note, and
 * writes the set back as serialized text under that category's key.
 */
package app.account2

import app.budget.PrefsStore as DataStoreKt
import app.background.AppUtils
import app.bill2.NoteUiState
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.coroutines.Dispatchers

internal suspend fun saveNoteHistory(note: NoteUiState): Result<Any?> {
    val load = withContext(Dispatchers.IO, LoadNoteHistories(note.categoryKey, null))
    val histories = load as Set<NoteUiState>
    // Set addition leaves the set unchanged when an equal note is already present, so a repeat is
    // stored once.
    val set = histories + note
    val key = DataStoreKt.dataStore
    val suffix = "key_note_histories_${note.categoryKey}"
    val repository = AppUtils.getRepository()
    val serializer = SetSerializer(NoteUiState.serializer())
    val s = repository.encodeToString(serializer, set)
    val put = DataStoreKt.putString(key, suffix, s)
    return put
}
