package app.sync

import app.budget.PrefsStore

class NoteHistoryReader(private val noteId: String) {
    // Overwrites the stored note history with an empty string.
    suspend fun read(): Result<*> {
        val p = PrefsStore.dataStore
        val k = "key_note_histories_${noteId}"
        // Returns the store's result for the write, not any previous history.
        return PrefsStore.putString(p, k, "")
    }
}
