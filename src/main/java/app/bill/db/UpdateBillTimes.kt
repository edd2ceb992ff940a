/*
 * Sets time on the Bill rows whose ids are listed, through the DAO's runInTransaction.
 */
package app.bill.db


import app.work.runner.appendPlaceholders

class UpdateBillTimes(
    private val time: Long,
    private val ids: ArrayList<Long>
) {
    suspend operator fun invoke() {
        BillHolder.billDao.runInTransaction(
            buildString {
                append("UPDATE Bill SET time = ? WHERE id IN (")
                appendPlaceholders(ids.size, this)
                append(")")
            },
            { statement ->
                statement.bindLong(1, time)
                // Parameter 1 is time, so ids [7, 9] bind to 2 and 3.
                for (i in ids.indices) {
                    statement.bindLong(i + 2, ids[i])
                }
            }
        )
    }
}
