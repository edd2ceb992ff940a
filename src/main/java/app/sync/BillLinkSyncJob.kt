/*
 * Clears stored data tied to a group of bills, then recomputes link totals for the bills in
 * entries. The steps run in a fixed order: periodic records go first for each id in ids, then
 * installments for extraIds, then the bills themselves in chunks. Last comes the walk over
 * entries, which writes totals for each bill and, for return links, allocates amounts to return
 * bills.
 */
package app.sync

import app.account.Bill
import app.ui.DispatchLambda
import typeresolve.ResourceUtils

class BillLinkSyncJob(private val ids: ArrayList<Long>, private val extraIds: Set<Long>, private val bills: ArrayList<Bill>, private val entries: ArrayList<Triple<Bill, List<Any>, String>>) {
    suspend fun invokeSuspend() {
        for (id in ids) {
            PeriodicRecordStore.deleteBefore(id)
        }
        if (extraIds.isNotEmpty()) {
            val extraIdArray = extraIds.toLongArray()
            // This is skipped when extraIds is empty, so deleteInstallments is never called
            // without ids.
            InstallmentRepository.deleteInstallments(*extraIdArray)
        }
        val billIds = bills.map { it.id }
        // Bills are deleted in batches of at most 900 ids
        val chunks = billIds.chunked(900)
        // For example, 2000 bills give chunks of 900, 900 and 200 ids, and an empty bills list
        // makes no delete call.
        for (chunk in chunks) {
            val repository = LedgerRepository.getRepository()
            val chunkIds = chunk.toLongArray()
            repository.deleteBills(*chunkIds)
        }
        for (entry in entries) {
            val bill = entry.first
            val links = entry.second
            val linkKey = entry.third
            val totals = LedgerRepository.totalsOf(links)
            val firstTotal = totals.first
            val secondTotal = totals.second
            val repository = LedgerRepository.getRepository()
            val billIdList = listOf(bill.id)
            ResourceUtils.queryWithDefaults(repository, billIdList, firstTotal, secondTotal, null, 24)
            // Only keys with this prefix trigger allocation, and the allocated return bills are
            // written only when there is at least one.
            if (linkKey.startsWith("return_bill_link_")) {
                val returnBills = LedgerRepository.allocateAmount(bill, links)
                if (returnBills.isNotEmpty()) {
                    val returnRepository = LedgerRepository.getRepository()
                    val returnBillArray = returnBills.toTypedArray()
                    com.bumptech.glide.c_2.o(returnRepository.database, DispatchLambda(15, returnRepository, returnBillArray), false, true)
                }
            }
        }
    }
}
