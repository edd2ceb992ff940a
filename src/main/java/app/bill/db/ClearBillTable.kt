/*
 * Suspends on the DAO clear call from BillHolder; holds no state.
 */
package app.bill.db


class ClearBillTable {
    suspend operator fun invoke() {
        BillHolder.billDao.clear()
    }
}
