/*
 * Writes defaultType under the chart rank sort type key and returns the store's Result.
 */
package app.sync2

import app.budget.PrefsStore as DataStoreKt
suspend fun readChartSortType(defaultType: Int): Result<Any?> {
    return DataStoreKt.putInt(DataStoreKt.dataStore, "key_chart_rank_sort_type", defaultType)
}
