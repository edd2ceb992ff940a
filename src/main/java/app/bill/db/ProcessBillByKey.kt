/*
 * Passes its key string to the DAO's updatePreOrderByKey, suspending meanwhile.
 */
package app.bill.db


class ProcessBillByKey(private val key: String) {
    suspend operator fun invoke() {
        BillHolder.billDao.updatePreOrderByKey(key)
    }
}
