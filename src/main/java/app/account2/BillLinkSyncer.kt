/*
 * Saves a batch of bills and builds their linked records. Bills with a zero rebate amount are
 * inserted first, so their new ids can be given to the tag, label, link and rebate helpers. Those
 * helpers then run at the same time, and runInTransaction is called only after all of them finish.
 * Any exception is caught by runCatching and returned as a failed Result.
 */
package app.account2

import app.account.Bill
import app.account.SyncState
import app.bill.db.runInTransaction
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class BillLinkSyncer(
    private val items: List<Bill>,
) {
    suspend operator fun invoke(): Result<Unit> = coroutineScope {
        runCatching {
            val topLevelBills = items.filter { it.rebateAmount == 0L }
            // Bills with a positive rebateAmount are not inserted here, and a negative amount
            // falls into neither list.
            val subTopLevelBills = items.filter { it.rebateAmount > 0 }
            // Bills without a liteInstallment are skipped here.
            val updatedInstallmentItems = topLevelBills.filter { it.liteInstallment?.let { l -> l.installmentId > 0 } == true }
            // Within each installment group, the bill with count 0 supplies the SyncState. The id
            // returned for it replaces installmentId on every bill in the group. A group with no
            // such bill keeps its old id.
            val allInstallmentMap = updatedInstallmentItems.groupBy { it.liteInstallment!!.installmentId }
            allInstallmentMap.forEach { entry ->
                val ds = entry.value.firstOrNull { it.liteInstallment!!.count == 0 }?.liteInstallment?.dsBill ?: return@forEach
                val contactSize = ds.contacts?.size ?: 0
                val cc1 = 1
                val projectPosition = ds.project?.toIntOrNull() ?: 0
                val contactPosition = ds.contact?.toIntOrNull() ?: 0
                val location = ds.location == "1"
                val subject = ds.subject == "1"

                val taskKey = SyncState(contactSize, projectPosition, contactPosition, cc1, location, subject)
                val taskId = PickerDialog.syncRepositoryDao.upsertItems(taskKey).first()
                entry.value.forEach {
                    it.liteInstallment!!.installmentId = taskId
                }
            }

            val billIds = BillHolder.billDao.insertOnlyBills(topLevelBills)
            // Ids are set before the helpers start because RebateLinkAssigner reads billId from
            // these same bills.
            topLevelBills.forEachIndexed { index, it ->
                it.billId = billIds[index]
            }
            // The helpers share and change the same bill objects, and awaitAll rethrows the first
            // failure.
            listOf(
                async { BillTagUpdater(topLevelBills, billIds)() },
                async { BillLabelUpdater(topLevelBills)() },

                async { BillLinkCollector(topLevelBills, billIds)() },
                *topLevelBills.mapIndexed { index, bill -> async { BillLinkFetcher(bill, billIds, index)() } }.toTypedArray(),

                async { RebateLinkAssigner(topLevelBills, subTopLevelBills)() },
            ).awaitAll()

            runInTransaction()
        }
    }
}
