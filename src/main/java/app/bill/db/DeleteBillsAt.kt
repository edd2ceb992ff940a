/*
 * Runs the SaveMoneyQuery statement, built from the time and the argument 4, as a writable
 * transaction on the bill database.
 */
package app.bill.db

import app.bind.runInTransactionSuspending
import app.ui2.SaveMoneyQuery

suspend fun deleteBillsAt(time: Long) {
    val billDao = BillHolder.billDao
    runInTransactionSuspending(
        db = billDao.database,
        sql = SaveMoneyQuery(time, 4),
        isReadOnly = false,
        inTransaction = true
    )
}
