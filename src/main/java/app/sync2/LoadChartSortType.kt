package app.sync2

import app.backup.DataStoreKt

suspend fun loadChartSortType(): Any? {
    // Reads the stored chart sort type, 0 when nothing is stored.
    return DataStoreKt.readInt(DataStoreKt.defaultStore, "key_chart_rank_sort_type", 0)
}
