package app.sync2

import app.backup.DataStoreKt

suspend fun readChartSortType(defaultType: Int): Result<Any?> {
    // Stores the given sort type under the key loadChartSortType reads.
    return DataStoreKt.putInt(DataStoreKt.defaultStore, "key_chart_rank_sort_type", defaultType)
}
