/*
 * Adds a note to its category's stored history, read on the IO dispatcher and written back as JSON
 * under the key loadNoteHistories reads.
 */
package app.account2

import app.background.AppUtils
import app.bill2.NoteUiState
import app.flow2.DataStoreKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.SetSerializer

suspend fun mergeNoteHistory(note: NoteUiState) {
  if (note.note.isBlank()) {
    return
  }
  val categoryId: String = note.categoryKey
  val histories = withContext(Dispatchers.IO) { loadNoteHistories(categoryId) }.toMutableSet()

  // Entries match by note text; an existing one is swapped only if the new note has a later time.
  val oldNote = histories.find { it.note == note.note }
  if (oldNote != null) {
    if (oldNote.time < note.time) {
      histories.remove(oldNote)
      histories.add(note)
    }
  } else {
    histories.add(note)
  }

  val key = "key_note_histories_$categoryId"
  val text = AppUtils.json().encodeToString(SetSerializer(NoteUiState.serializer()), histories)
  DataStoreKey.writeString(DataStoreKey.dataStore, key, text)
}
