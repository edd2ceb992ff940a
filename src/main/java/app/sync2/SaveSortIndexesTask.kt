package app.sync2

import app.backup.DataStoreKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.MapSerializer
import app.background.AppUtils

suspend fun CoroutineScope.saveSortIndexesTask(params: Map<Int, Long>): Result<Unit> {
    val context = AppUtils.json()
    val jsonString = context.encodeToString(
        MapSerializer(P6.l_2.a, P6.i_2.a),
        params
    )
    return DataStoreKt.putString(DataStoreKt.dataStore, "key_template_sort_indexes", jsonString)
}
