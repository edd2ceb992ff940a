package app.sync2

import app.account.Bill
import app.bill2.SchemeDateList
import app.binding.AppDatabase
import app.calendar.util.CalendarUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import java.math.BigDecimal

/**
 * The bill calendar's marks: for the ledger and month that the view model's range names, and again
 * whenever the Bill table changes, each day with bills gets the scheme "0/-2/<expense>/<income>"
 * (no budget ring; the day's expense and income sums), which ExpenseMonthView draws.
 */
class CalendarLoadBlock(private val viewModel: CalendarViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val database = AppDatabase.getInstance()
        combine(viewModel.rangeInput, database.invalidationTracker.createFlow("Bill")) { range, _ ->
            val (ledgerId, time) = range
            val month = CalendarUtils.getMonthRangeByDate(if (time == 0L) System.currentTimeMillis() else time)
            @Suppress("UNCHECKED_CAST")
            val bills = (database.categoryDao().getAllBills() as List<Bill>).filter {
                it.sourceType == 0 && !it.includedInStats &&
                    (ledgerId == 0L || it.totalAmount == ledgerId) && it.createdAt in month.first..month.second
            }
            val marks = LinkedHashMap<String, com.haibin.calendarview.Calendar>()
            for ((key, dayBills) in bills.groupBy { CalendarUtils.formatDate(2, it.createdAt, "yyyyMMdd") }) {
                val expense = dayBills.filter { it.billType == 0 }.sumOf { BigDecimal(it.moneyNum.ifEmpty { "0" }) }
                val income = dayBills.filter { it.billType == 1 }.sumOf { BigDecimal(it.moneyNum.ifEmpty { "0" }) }
                val day = CalendarUtils.timeToCalendarDay(dayBills.first().createdAt)
                day.scheme = "0/-2/${expense.stripTrailingZeros().toPlainString()}/${income.stripTrailingZeros().toPlainString()}"
                marks[key] = day
            }
            SchemeDateList(1, marks)
        }.flowOn(Dispatchers.IO).collect { viewModel.uiState.value = it }
    }
}
