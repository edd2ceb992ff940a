/*
 * Reads the integer stored under key_anb_account_recog_type from the data store, passing 0 as the
 * default.
 */
package app.sync2

import app.backup.dataStore
import app.backup.readInt

class AccountRecogTypeReader {
    suspend fun read(): Int {
        return dataStore.readInt("key_anb_account_recog_type", 0)
    }
}
