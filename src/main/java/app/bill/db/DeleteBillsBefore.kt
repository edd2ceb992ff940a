package app.bill.db

import app.bind.CompatHelpers
import app.ui2.SaveMoneyQuery

suspend fun deleteBillsBefore(time: Long) {
    val billDao = BillHolder.billDao
    // Runs the delete as a writable transaction on the bill database.
    CompatHelpers.runInTransactionSuspending(
        db = billDao.database,
        sql = SaveMoneyQuery(time, 6),
        isReadOnly = false,
        inTransaction = true
    )
}
