/*
 * Deletes every Bill row whose rebateLink is in the given array, with each link bound as a
 * positional parameter, inside a writable transaction.
 */
package app.bill.db

import app.bind.runInTransactionSuspending
import app.ui2.ActionLambda
import app.work.runner.appendPlaceholders

suspend fun deleteBillsByRebateLinks(rebateLinks: Array<String>) {
    val billDao = BillHolder.billDao
    // The copy keeps later changes to the caller's array from altering the bound values.
    val references = rebateLinks.copyOf()
    val sql = buildString {
        append("DELETE FROM Bill WHERE rebateLink IN (")
        appendPlaceholders(references.size, this)
        append(')')
    }
    runInTransactionSuspending(
        db = billDao.database,
        sql = ActionLambda(17, sql, references),
        isReadOnly = false,
        inTransaction = true
    )
}
