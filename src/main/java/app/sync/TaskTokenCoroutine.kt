/*
 * Reads a long from the preference store under a fixed key, passing the current time as the
 * fallback value.
 */
package app.sync

import app.budget.PrefsStore as DataStoreKt
class TaskTokenCoroutine {
    suspend fun run(): Any? {
        return DataStoreKt.readLong(DataStoreKt.dataStore, "5be92e8bf61086284f76411d8fd08083", System.currentTimeMillis())
    }
}
