/*
 * Calls BillHolder.hasTransaction, ignoring its result, then selects the current time in the
 * fragment.
 */
package app.bill.ui2

import app.bill.db.BillHolder

private suspend fun CalendarFragment2.timestampCoroutine() {
    BillHolder.hasTransaction()
    val currentTimeMillis = System.currentTimeMillis()
    selectDate(currentTimeMillis)
}
