/*
 * Turns bills into one list of date headers and entries. Each bill is checked concurrently in the
 * given scope, and rejected bills are dropped. The kept bills are stored in status.lastState,
 * converted, and grouped by formatted date. Each group then adds its header from
 * FetchRecordCoroutine, followed by its records.
 */
package app.sync2

import app.account.Bill
import app.account2.CurrencyRepository
import app.calendar.util.CalendarUtils.formatDate
import app.calendar.util.toBillEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class GroupingCoroutine(
    private val scope: CoroutineScope,
    private val status: StatusViewModel
) {
    
    suspend fun group(isPortrait: Int, data1: List<Bill>, data2: List<Bill>): List<Any> {
        // isPortrait equal to -1 selects data1; any other value selects data2.
        val source = if (isPortrait == -1) data1 else data2
        val standardCurrency = CurrencyRepository.currentCurrency

        val bills = source
            .map { bill ->
                scope.async { CheckThresholdJob(isPortrait, status, bill).check() }
            }
            .awaitAll()
            .filterNotNull()
        status.lastState = bills

        return bills
            .map { it.toBillEntity().apply {
                isHidden =false
            } }.groupBy {
                it.timestamp.formatDate()
            }
            .let { groups ->
                buildList<Any> {
                    for ((date, records) in groups) {
                        // Headers are built on Dispatchers.Default one group at a time, so the
                        // output keeps groupBy's first-seen date order.
                        add(withContext(Dispatchers.Default) {
                            FetchRecordCoroutine(status, records, date, standardCurrency).fetch()
                        })
                        addAll(records)
                    }
                }
            }
    }
}
