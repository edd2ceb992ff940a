/*
 * Gathers the ids of checked bill records from the list state and submits them on
 * Dispatchers.Default, together with optional time values.
 */
package app.sync2

import dao.P0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.bill2.BillRecord as BillItem

class PendingBillSubmitter(
    private val source: AccountRepositoryImpl,
    private val mode: Int
) {
    suspend fun run() {
        val store = source.listState.value
        // Items of other types are skipped, so the id list may be empty.
        val unconfirmed = store.items
            .filterIsInstance<BillItem>()
            .filter { it.checked }
            .map(BillItem::id)
        val database = source.billRepository.value
        val useLastTime = if (mode == 0) System.currentTimeMillis() else null
        // Example: mode 1 with useTime 0 passes null for both times, while mode 0 passes the
        // current time as the first.
        val useTimeMs = if (source.useTime <= 0) null else source.useTime
        database.dao()
        val request = P0_2(unconfirmed, useLastTime, useTimeMs, null)
        withContext(Dispatchers.Default, request)
    }
}
