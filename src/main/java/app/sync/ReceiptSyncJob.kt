/*
 * Removes the link key and return link key of every bill in one ledger. It then runs
 * BillSyncCoroutine for that ledger on the IO dispatcher and returns its result.
 */
package app.sync

import app.bill.BillSyncCoroutine
import app.bill.BillsByLedgerFlow
import app.bill.DatabaseProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import typeresolve.ResourceUtils

class ReceiptSyncJob(private val ledgerId: Long) {
    suspend fun invokeSuspend(): Any? {
        LedgerRepository.getRepository()
        val ledgerIds = listOf(ledgerId)
        val billsFlow = DatabaseProvider.billsFlow()
        val ledgerBillsFlow = BillsByLedgerFlow(billsFlow, ledgerIds, 0)
        // first() takes only the list emitted first, so bills that arrive later are not cleared by
        // this call.
        val bills = ledgerBillsFlow.first()
        for (bill in bills) {
            val repository = LedgerRepository.getRepository()
            val elements = arrayOf(bill.linkKey(), bill.returnLinkKey())
            ResourceUtils.deleteKeys(repository, elements)
        }
        LedgerRepository.getRepository()
        val syncBlock = BillSyncCoroutine(ledgerId)
        // The sync starts only after the loop has deleted the keys of every bill.
        return withContext(Dispatchers.IO, syncBlock)
    }
}
