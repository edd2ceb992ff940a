/*
 * Writes one bill through BillCategoryUpdate with the argument 0, inside a writable transaction on
 * the bill database.
 */
package app.bill.db

import app.bind.runInTransactionSuspending
suspend fun insertBill2(
    type: Int,
    time: Long,
    accountId: String,
    rebateLink: String
) {
    val billDao = BillHolder.billDao
    // The argument order is accountId, rebateLink, type, time, which differs from updateBill.
    runInTransactionSuspending(
        db = billDao.database,
        sql = BillCategoryUpdate(accountId, rebateLink, type, time, 0),
        isReadOnly = false,
        inTransaction = true
    )
}
