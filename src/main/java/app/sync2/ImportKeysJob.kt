/*
 * Saves the key set to the data store under one fixed key.
 */
package app.sync2

import app.backup.dataStore
import app.backup.putStringSet

class ImportKeysJob(private val keys: LinkedHashSet<String>) {
    suspend fun run() = dataStore.putStringSet("key_bill_import_keys", keys)
}
