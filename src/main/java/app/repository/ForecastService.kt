package app.repository

import app.account.Bill
import app.binding.AppDatabase
import app.calendar.util.CalendarUtils

/** Spending figures of a ledger that the bill calendar marks its days with. */
class ForecastService {
    /**
     * The average expense per day of [ledgerId]'s bills (every ledger for 0) in the month period
     * that [monthLabel] ("yyyy-MM") names, over the days of that period so far.
     */
    fun averageDailyAmount(ledgerId: Long, monthLabel: String): Double {
        val range = CalendarUtils.parseWeekRange(null, monthLabel)
        val end = minOf(range.second, System.currentTimeMillis())
        if (end < range.first) return 0.0
        @Suppress("UNCHECKED_CAST")
        val bills = AppDatabase.getInstance().categoryDao().getAllBills() as List<Bill>
        val total = bills.filter {
            it.sourceType == 0 && !it.includedInStats && it.billType == 0 &&
                (ledgerId == 0L || it.totalAmount == ledgerId) && it.createdAt in range.first..end
        }.sumOf { it.moneyNum.toDoubleOrNull() ?: 0.0 }
        val days = (end - range.first) / 86_400_000L + 1
        return total / days
    }
}
