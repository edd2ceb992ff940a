/*
 * Rewrites a bill through BillCategoryUpdate with the argument 2, inside a writable transaction on
 * the bill database.
 */
package app.bill.db

import app.bind.runInTransactionSuspending
suspend fun updateBill(
    type: Int,
    time: Long,
    accountId: String,
    rebateLink: String
) {
    val billDao = BillHolder.billDao
    // This call passes rebateLink first and accountId fourth, the reverse of insertBill2.
    runInTransactionSuspending(
        db = billDao.database,
        sql = BillCategoryUpdate(rebateLink, time, type, accountId, 2),
        isReadOnly = false,
        inTransaction = true
    )
}
