/*
 * Deletes one ledger entry and cleans up what depends on it, stepping through the removed bill's
 * fields. A positive periodic time prunes older periodic records; otherwise an attached account
 * gets two refreshes that run at the same time. A bill with a link reference then has its linked
 * bills relinked or queried by name, and the job returns. Only a bill without one reaches the id,
 * key and rebate-link calls at the end.
 */
package app.sync

import events.BillEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import util.Numbers

suspend fun CoroutineScope.runBillSyncJob(ledgerId: Long) {
    // If deleteLedger yields null, the job returns and none of the clean-up below runs.
    val bill = LedgerRepository.deleteLedger(ledgerId) ?: return

    BillEvents.onBillRemoved(bill.recordTime)

    val timestamp = bill.periodicTime
    if (timestamp > 0) {
        PeriodicRecordStore.deleteBefore(timestamp)
    } else if (bill.hasAccount()) {
        val accountId = bill.account.id

        // joinAll keeps this function suspended until both refreshes finish.
        joinAll(
            launch { refreshAccount(accountId) },
            launch { refreshAccountBills(accountId) }
        )
    }

    val question = bill.linkRef
    if (question != "") {
        if (bill.isLinkedPrimary() || bill.isLinkedSecondary()) {
            LedgerRepository.getRepository().loadBillsByIds(longArrayOf(ledgerId))
            val linkedBills = LedgerRepository.findBillsByLink(bill.linkRef)
            // the link reference holds the id of the linked bill
            val linkedId = Numbers.parseLong(bill.linkRef)
            LedgerRepository.relinkBills(linkedId, linkedBills)
            // Only a linked primary goes on to delete the linked bill.
            if (!bill.isLinkedPrimary()) {
                return
            }
            val linkedBill = LedgerRepository.deleteLedger(linkedId)
            if (linkedBill != null) {
                LedgerRepository.applyLinks(linkedBill, linkedBills)
            }
            return
        }
        if (bill.isLinkedChild() || bill.type == 11) {
            LedgerRepository.getRepository().queryByNames(arrayOf(bill.linkRef))
            return
        }
        return
    }

    LedgerRepository.getRepository().loadBillsByIds(longArrayOf(ledgerId))
    LedgerRepository.getRepository().queryByNames(arrayOf(bill.firstKey(), bill.secondKey()))
    // The key is built from the bill id, so id 42 gives rebate_bill_link_42.
    LedgerRepository.getRepository().deleteByKeys(arrayOf("rebate_bill_link_${bill.id}"))
}
