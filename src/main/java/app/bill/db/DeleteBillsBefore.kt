/*
 * Runs the SaveMoneyQuery statement, built from the time and the argument 6, as a writable
 * transaction on the bill database.
 */
package app.bill.db

import app.bind.runInTransactionSuspending
import app.ui2.SaveMoneyQuery

suspend fun deleteBillsBefore(time: Long) {
    val billDao = BillHolder.billDao
    runInTransactionSuspending(
        db = billDao.database,
        sql = SaveMoneyQuery(time, 6),
        isReadOnly = false,
        inTransaction = true
    )
}
