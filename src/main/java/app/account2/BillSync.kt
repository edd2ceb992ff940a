/*
 * Deletes a bill and the rows tied to it, after first clearing its attachment files. Which extra
 * rows go is chosen by the bill's fields: due time, deferred flag, tags and type flags. For a
 * deferred bill, two jobs keyed by its creation time run concurrently in this scope, and the
 * function waits for both.
 */
package app.account2

import app.files.FileCleaner
import app.util.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.billSync(billId: Long) {
  // An unknown id ends the call with nothing changed.
  val bill = LedgerUtils.fetchBill(billId) ?: return
  FileCleaner.deleteFilesJob(bill.attachments)
  if (bill.dueTime > 0) {
    RecurringTaskSync.dao().findByDueTime(bill.dueTime)
  } else if (bill.isDeferred) {
    val time: Long = bill.createdAt.time
    awaitAll(
      async { loadNoteHistoriesJob(time) },
      async { deleteInstallments(time) },
    )
  }
  if (bill.tags.isNotEmpty()) {
    if (bill.isSpecialPlan || bill.isCashAdvance) {
      LedgerUtils.billDao().deleteByIds(billId)
      val bills = LedgerUtils.getBillsByTags(bill.tags)
      // tags 中保存的是关联账单的 id
      val linkedId = StringUtils.toLong(bill.tags)
      LedgerUtils.updateLinkedBills(linkedId, bills)
      // Cash-advance bills stop here; special-plan bills also refresh the linked bill.
      if (!bill.isSpecialPlan) {
        return
      }
      val linkedBill = LedgerUtils.fetchBill(linkedId)
      if (linkedBill != null) {
        LedgerUtils.updatePlanBill(linkedBill, bills)
      }
    } else if (bill.isRepaymentType || bill.billType == 11) {
      LedgerUtils.billDao().deleteByTags(bill.tags)
    }
  } else {
    LedgerUtils.billDao().deleteByIds(billId)
    LedgerUtils.billDao().deleteByTags(bill.linkTag(), "lend_borrow_return_bill_link_${bill.id}")
    LedgerUtils.billDao().deleteByLinks("rebate_bill_link_${bill.id}")
  }
}
