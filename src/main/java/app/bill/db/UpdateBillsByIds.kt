/*
 * Builds an UPDATE that sets time and accountId on the Bill rows with the given ids, and runs it
 * in a writable transaction.
 */
package app.bill.db

import app.bind.runInTransactionSuspending
import app.work.runner.appendPlaceholders
import java.util.ArrayList

suspend fun updateBillsByIds(
    ids: ArrayList<Long>,
    time: Long?,
    accountId: Long?
) {
    val billDao = BillHolder.billDao
    val sql = buildString {
        append("UPDATE Bill SET ")
        // Each value is bound twice, once for the null test and once as the new value, so null
        // leaves the column as it is. For example, time=5 with accountId=null sets time to 5 and
        // keeps accountId.
        append("time = CASE WHEN ? IS NOT NULL THEN ? ELSE time END")
        append(", accountId = CASE WHEN ? IS NOT NULL THEN ? ELSE accountId END")
        append(" WHERE id IN (")
        appendPlaceholders(ids.size, this)
        append(')')
    }
    // The SQL, both values, the ids and the argument 1 go to BillIdRangeUpdate.
    runInTransactionSuspending(
        db = billDao.database,
        sql = BillIdRangeUpdate(sql, time, accountId, ids, 1),
        isReadOnly = false,
        inTransaction = true
    )
}
