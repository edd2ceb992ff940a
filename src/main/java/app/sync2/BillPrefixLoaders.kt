package app.sync2

import app.budget.PrefsStore as DataStoreKt
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The settings behind BillRecord.getDisplayPrefix ("Prefix of category and time, each shown only
 * when its setting is on"), as the blocks its Java code hands to runBlocking
 * (`new ShowCategoryLoader(2, null)`). Both are off until set.
 */
class ShowCategoryLoader(kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        DataStoreKt.readBoolean(DataStoreKt.dataStore, "key_bill_prefix_category", false)
}

class ShowTimeLoader(kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        DataStoreKt.readBoolean(DataStoreKt.dataStore, "key_bill_prefix_time", false)
}
