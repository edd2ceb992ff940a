/*
 * Sets preOrder to 0 on the listed Bill rows and, for each of time and account that is non-null,
 * also overwrites that column, in one UPDATE run through runInTransaction.
 */
package app.bill.db


import app.work.runner.appendPlaceholders

class UpdateBillsPreOrderTimeAccount(
    private val idsCopy: ArrayList<Long>,
    private val timeValue: Long?,
    private val accountValue: Long?
) {
    suspend operator fun invoke() {
        BillHolder.billDao.runInTransaction(
            buildString {
                // Each CASE reads its value twice, as the null test and the new value, so both
                // slots get the same binding.
                append("UPDATE Bill SET preOrder = 0, time = CASE WHEN ? IS NOT NULL THEN ? ELSE time END, accountId = CASE WHEN ? IS NOT NULL THEN ? ELSE accountId END WHERE id IN (")
                appendPlaceholders(idsCopy.size, this)
                append(")")
            },
            { statement ->
                if (timeValue == null) {
                    statement.bindNull(1)
                    statement.bindNull(2)
                } else {
                    statement.bindLong(1, timeValue)
                    statement.bindLong(2, timeValue)
                }
                if (accountValue == null) {
                    statement.bindNull(3)
                    statement.bindNull(4)
                } else {
                    statement.bindLong(3, accountValue)
                    statement.bindLong(4, accountValue)
                }
                // Ids start at slot 5; e.g. time 100, null account, ids [7, 9] bind 100, 100,
                // null, null, 7, 9.
                for (i in idsCopy.indices) {
                    statement.bindLong(i + 5, idsCopy[i])
                }
            }
        )
    }
}
