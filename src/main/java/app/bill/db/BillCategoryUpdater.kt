/*
 * Writes a first and second category onto every listed bill with one UPDATE sized to the id count,
 * inside a suspending transaction.
 */
package app.bill.db

internal suspend fun billCategoryUpdater(
    firstCategory: String,
    secondCategory: String,
    billIds: ArrayList<Long>,
) {
    val billDao = BillHolder.billDao
    val placeholders = List(billIds.size) { "?" }.joinToString(separator = ",")
    // The two category values come before the ids.
    val sql = "UPDATE Bill SET firstCategory = ?, secondCategory = ? WHERE id IN ($placeholders)"
    billDao.runInTransactionSuspend {
        billDao.updateCategories(sql, firstCategory, secondCategory, billIds)
    }
}
