/*
 * Supplies the transform block for transformLatest: for each upstream value, it emits everything
 * from a budget or account flow chosen by kind, using anchorMillis and source fixed at
 * construction. Value and source must have the types each kind casts them to, or the casts throw.
 */
package app.sync

import app.calendar.util.CalendarUtils
import app.account.Account2
import app.sync2.DatePickerViewModel
import app.sync2.MonthViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/** Switches to a new budget or account flow for each upstream value; [kind] selects which. */
class FixedPeriodFlow(
    private val kind: Int,
    private val anchorMillis: Long,
    private val source: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        var mode = "fixed_year"
        when (kind) {
            0 -> {
                val periodType = (value as Number).toInt()
                val dateTime = source as String
                // Period type 0 uses the source string itself as the mode. Otherwise a year-month
                // string switches the mode to fixed_month and anything else stays fixed_year; for
                // example, type 1 with a year-month label gives fixed_month.
                if (periodType == 0) {
                    mode = dateTime
                } else if (CalendarUtils.isYearMonthString(dateTime)) {
                    mode = "fixed_month"
                }
                collector.emitAll(BudgetRepository.budgetFlow(anchorMillis, mode, dateTime))
            }
            1 -> {
                val ids = (value as Account2).childIds()
                val flows = (source as MonthViewModel).accountFlows
                // Accounts with child ids get a combined flow over those ids; otherwise the
                // single-account flow is keyed by anchorMillis.
                val flow = if (ids != null) {
                    flows.ofAccounts(ids)
                } else {
                    flows.ofAccount(anchorMillis)
                }
                collector.emitAll(flow)
            }
            else -> {
                val dateTime = value as String
                val viewModel = source as DatePickerViewModel
                // The view model's flag plays the role of kind 0's period type: when it is off,
                // the date string is the mode, and when it is on, the same fixed_month or
                // fixed_year rule applies.
                if (viewModel.useFixedPeriod) {
                    if (CalendarUtils.isYearMonthString(dateTime)) {
                        mode = "fixed_month"
                    }
                } else {
                    mode = dateTime
                }
                val flow = viewModel.budgetRepository.budgetFlow(anchorMillis, mode, dateTime)
                // Each budget value is paired with its date string so collectors can tell which
                // period it belongs to.
                collector.emitAll(flow.map { it to dateTime })
            }
        }
    }
}
