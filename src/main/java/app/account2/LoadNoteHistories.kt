/*
 * Reads the JSON set of note histories saved under a per-category key, clears every entry's
 * selected flag, and falls back to an empty set if reading or decoding throws.
 */
package app.account2

import app.background.AppUtils
import app.bill2.NoteUiState
import app.flow2.DataStoreKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.SetSerializer

suspend fun CoroutineScope.loadNoteHistories(categoryId: String): Set<NoteUiState> {
  return runCatching {
    val json = AppUtils.json()
    val key = "key_note_histories_$categoryId"
    val text = DataStoreKey.readString(DataStoreKey.dataStore, key, "")
    json.decodeFromString(SetSerializer(NoteUiState.serializer()), text)
      .onEach {
        it.selected = false
      }
  }.getOrDefault(emptySet())
}
