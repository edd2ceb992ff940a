/*
 * Builds a query flow over the SaveMoneyBill table with daysObservedBetween and a SaveMoneyQuery
 * for sinceTime. It passes that flow with the store to u and runs the upstream work on
 * Dispatchers.Default.
 */
package app.sync2

import F6.u
import app.calendar.util.daysObservedBetween
import app.ui2.SaveMoneyQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class QueryMoneyBillsSince(
    private val store: CacheViewModel,
    private val sinceTime: Long,
) {
    /**
     * run suspends until the upstream flow completes or the calling coroutine is cancelled.
     */
    suspend fun run() {
        val dao = store.billRepository.dao()
        u(
            7,
            daysObservedBetween(
                dao.database,
                arrayOf("SaveMoneyBill"),
                SaveMoneyQuery(sinceTime, 17),
            ),
            store,
        )
            .flowOn(Dispatchers.Default)
            .collect(store::updateDaySparkline)
    }
}
