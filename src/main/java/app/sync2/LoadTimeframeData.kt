/*
 * Streams one of two data sets into a caller's FlowCollector, chosen by kind. Kind 0 collects
 * budget data for the Long and date string held in source. Any other kind collects bills observed
 * through BillStore. Both branches hand the collector to K6.Q_2.k before collecting, then suspend
 * until the inner flow ends.
 */
package app.sync2

import app.bill.BillStore
import app.budget.BudgetCollector
import app.calendar.util.CalendarUtils
import app.flow.LedgerCollector
import kotlinx.coroutines.flow.FlowCollector

class LoadTimeframeData(
    private val kind: Int,
    private val source: Any,
    private val extra: Any
) {
    suspend fun run(collector: FlowCollector<Any?>, argument: Any) {
        when (kind) {

            0 -> {
                val val1 = (argument as Number).toInt()
                val pair = source as Pair<Long, String>

                val val2 = pair.second
                val uploadState = extra as UploadState
                uploadState.budgetRepository()

                // When argument is 0 the date string itself is the mode; otherwise strings that
                // CalendarUtils.isMonthDate accepts give "fixed_month" and all others
                // "fixed_year".
                val mode = if (val1 == 0) val2
                else if (CalendarUtils.isMonthDate(val2)) "fixed_month" else "fixed_year"

                val flow = uploadState.budgetRepository().budgetFlow(
                    pair.first,
                    mode,
                    val2
                )

                K6.Q_2.k(collector)
                // The BudgetCollector gets the same argument value and date string that chose the
                // mode, so both stay consistent for this collection.
                flow.collect(
                    BudgetCollector(collector, val1, val2)
                )
            }

            else -> {
                (argument as Number).toInt()
                val ledgerDb = (source as DataSource).ledgerRepo.value
                val dbVersionList = listOf(5, 7)
                val ledgerFile = extra as String

                ledgerDb.billDao()
                val flow = BillStore.observeBills()

                K6.Q_2.k(collector)
                flow.collect(
                    LedgerCollector(
                        collector,
                        ledgerFile,
                        dbVersionList,
                        5
                    )
                )
            }
        }
    }
}
