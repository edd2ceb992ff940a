/*
 * Writes the given type under key_anb_account_recog_type in the data store.
 */
package app.sync2

import app.backup.dataStore
import app.backup.putInt

private class FetchAccountRecogType(private val type: Int) {
    suspend operator fun invoke() = dataStore.putInt("key_anb_account_recog_type", this.type)
}
