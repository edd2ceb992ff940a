/*
 * Encodes the id-to-sort-index map as JSON and stores it under a fixed DataStore key.
 */
package app.sync2

import app.budget.PrefsStore as DataStoreKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import app.background.AppUtils

suspend fun CoroutineScope.saveSortIndexesTask(params: Map<Long, Int>): Result<Unit> {
    val context = AppUtils.json()
    val jsonString = context.encodeToString(
        MapSerializer(Long.serializer(), Int.serializer()),
        params
    )
    // map { } drops the write's value and keeps only success or failure.
    return DataStoreKt.putString(DataStoreKt.dataStore, "key_template_sort_indexes", jsonString).map { }
}
