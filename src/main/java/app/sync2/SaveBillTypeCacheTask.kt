package app.sync2

import app.budget.PrefsStore as DataStoreKt
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the selected bill type under a fixed DataStore key and returns the write's Result.
 */
suspend fun CoroutineScope.saveBillTypeCacheTask(billType: Int): Result<Unit> {
    return DataStoreKt.putInt(DataStoreKt.dataStore, "key_select_bill_type_cache", billType)
}
