/*
 * Writes an empty string under key_note_histories_ followed by the suffix and returns the store's
 * Result.
 */
package app.account2

import app.budget.PrefsStore as DataStoreKt
internal suspend fun loadNoteHistoryKey(suffix: String): Result<Any?> {
    val key = DataStoreKt.dataStore
    val s = "key_note_histories_$suffix"
    val `val` = ""
    return DataStoreKt.putString(key, s, `val`)
}
