/*
 * Passes its one id to the DAO's updatePreOrderByIds, suspending meanwhile.
 */
package app.bill.db


class ProcessBillById(private val id: Long) {
    suspend operator fun invoke() {
        BillHolder.billDao.updatePreOrderByIds(id)
    }
}
