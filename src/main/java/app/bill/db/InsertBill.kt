/*
 * Forwards its four keys to updatePreOrderByKeys, reordered as day, year, type, month.
 */
package app.bill.db


class InsertBill(
    private val type: Int,
    private val year: Long,
    private val month: String,
    private val day: String
) {
    suspend operator fun invoke() {
        BillHolder.billDao.updatePreOrderByKeys(day, year, type, month)
    }
}
