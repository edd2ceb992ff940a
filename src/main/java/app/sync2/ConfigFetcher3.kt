package app.sync2

import kotlinx.coroutines.flow.first
import app.budget.PrefsStore as DataStoreKt
// Class: runs settings query and returns flow result
class ConfigFetcher3 {
    suspend fun run(): Any? {
        // Reads an int setting from the data store, passing 0 as the fallback.
        val query = DataStoreKt.intFlow(DataStoreKt.dataStore, "7d90d4270051f2d93176676a1db7d804", 0)
        return query.first()
    }
}
