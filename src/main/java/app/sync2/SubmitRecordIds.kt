/*
 * Collects the bill ids of the visible cards in their listed order. It passes them, with the
 * record source, to a records update that runs on Dispatchers.Default, and suspends until that
 * update finishes.
 */
package app.sync2

import app.bill.db.BillDao
import app.bill.db.BillRecordsUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitRecordIds(cardManager: CardSortViewModel, recordSource: Long) {
    val recordIds = cardManager.getVisibleCards().map { it.billId }
    val dao: BillDao = cardManager.cardManager.value
        val request = BillRecordsUpdater(recordSource, null, recordIds)
        withContext(
            Dispatchers.Default,
            request as suspend CoroutineScope.() -> Any?
        )
}
