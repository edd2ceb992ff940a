/*
 * Reads the chart rank sort type preference, defaulting to 0.
 */
package app.sync2

import app.budget.PrefsStore as DataStoreKt
suspend fun loadChartSortType(): Any? {
    return DataStoreKt.readInt(DataStoreKt.dataStore, "key_chart_rank_sort_type", 0)
}
