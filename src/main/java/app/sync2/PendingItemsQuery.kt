/*
 * Gathers the ids of hidden bill records from the report settings. It then runs ApplyBillUpdates
 * on the default dispatcher with those ids, the current time and the last stored timestamp.
 */
package app.sync2

import app.bill.db.ApplyBillUpdates
import app.bill2.BillRecord
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PendingItemsQuery(private val owner: ReportViewModel) {
    suspend fun run() {
        val items = owner.settings.value.billItems.filterIsInstance<BillRecord>()
        val hidden = items.filter { it.isHidden }
        val idList = ArrayList<Long>(hidden.size)
        for (record in hidden) idList.add(record.billId)
        val repo = owner.repository.value
        val timestamp = System.currentTimeMillis()
        // A stored timestamp of zero or less is passed as null.
        val last = owner.lastTimestamp.takeIf { it > 0 }
        repo.getBillDao()
        val action = ApplyBillUpdates(idList, timestamp, last, null)
        withContext(Dispatchers.Default, action)
    }
}
