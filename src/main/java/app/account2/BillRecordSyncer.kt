/*
 * Raises each budget record's startDate to at least its paired amount, copies those dates into the
 * bills whose tags equal a record's name, then writes all current bills back.
 */
package app.account2

import app.account.Budget
import app.bill.db.BillHolder
import app.bill.db.BillListFlow
import kotlinx.coroutines.flow.first

// Failures are swallowed; the result of the sync is not reported.
internal suspend fun syncBillRecords(records: Array<Budget>, amounts: LongArray) {
    runCatching {
        for (i in records.indices) {
            // Records and amounts pair by index: startDate 5 with amount 8 becomes 8, and
            // startDate 9 with amount 8 stays 9.
            records[i].startDate = maxOf(records[i].startDate, amounts[i])
        }

        val repository = RebateCache.repositoryLazy.value
        val flowFactory = BillHolder.billFlowSource()

        val currentBills = BillListFlow(flowFactory, Long.MAX_VALUE, 0).first()
        for (bill in currentBills) {
            // The first record with a matching name wins; bills with no match keep their
            // rebateAmount but are still reinserted.
            val match = records.firstOrNull { it.name == bill.tags }
            if (match != null) {
                bill.rebateAmount = match.startDate
            }
        }

        repository.insertBills(*currentBills.toTypedArray())
    }
}
