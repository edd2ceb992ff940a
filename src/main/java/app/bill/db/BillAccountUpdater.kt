/*
 * Moves the given bills to one account with a single UPDATE run in a suspending transaction.
 */
package app.bill.db

internal suspend fun billAccountUpdater(accountId: Long, billIds: ArrayList<Long>) {
    val billDao = BillHolder.billDao
    // One "?" per id, so three ids give "?,?,?".
    val placeholders = List(billIds.size) { "?" }.joinToString(",")
    val sql = "UPDATE Bill SET accountId = ? WHERE id IN ($placeholders)"
    billDao.runInTransactionSuspend {
        billDao.updateAccount(sql, accountId, billIds)
    }
}
