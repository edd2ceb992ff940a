/*
 * Recomputes the calendar day schemes for groups of bills and returns every updated day keyed by
 * date. For each group it loads that range's day entries, buckets the bills by a formatted date
 * key and walks the buckets in sorted key order. Each bucket's totals rewrite the scheme of the
 * day matched by its first bill's yyyyMMdd date. The result has the form budget/ratio/negated
 * expense/income.
 */
package app.sync2

import app.background.AppUtils
import app.bill2.Bill
import app.calendar.util.BillStats
import app.calendar.util.CalendarUtils as DateFormatter
import com.haibin.calendarview.Calendar
import java.util.TreeMap

class BillSchemeUpdater(private val repository: SchemeRepository) {
    suspend fun update(billGroups: List<Pair<Pair<Long, *>, List<Bill>>>): Map<String, Calendar> {
        // Monthly mode is read once and then used both to load the schemes and to choose the
        // ratio.
        val monthlyMode = repository.settingsRepository.isMonthlyMode()
        val updatedMap = LinkedHashMap<String, Calendar>()

        for ((range, bills) in billGroups) {
            val schemeMap = LinkedHashMap<String, Calendar>()
            repository.loadMonthSchemes(schemeMap, range.first, monthlyMode)

            val monthGroups = LinkedHashMap<String?, MutableList<Bill>>()

            for (bill in bills) {
                val key = DateFormatter.formatDate(3, bill.createdAt, null)
                val list = monthGroups.getOrPut(key) { mutableListOf() }
                list.add(bill)
            }

            for ((_, groupedBills) in TreeMap(monthGroups)) {
                val firstBill = groupedBills.firstOrNull() ?: continue
                // Buckets are skipped if they are empty, if their date cannot be formatted, or if
                // the loaded schemes have no entry for that day.
                val dateKey = DateFormatter.formatDate(2, firstBill.createdAt, "yyyyMMdd") ?: continue
                val calendarDay = schemeMap[dateKey] ?: continue

                val totals = BillStats.calculateTotals(groupedBills, calendarMode = true)
                val expense = totals.first.toDouble()
                val income = totals.second.toDouble()

                val budgetStr = calendarDay.scheme
                val budgetParts = budgetStr.split("/")
                // The budget is the first '/'-separated field of the current scheme, so budget
                // values written by earlier passes are carried forward.
                val budget = AppUtils.parseDoubleOrZero(budgetParts.getOrNull(0))

                // With budget 200, a budget-mode expense of 50 gives 1 - 0.25 = 0.75. An expense
                // of 250 gives a ratio of 1.25, which is stored as -1. Outside monthly mode the
                // ratio is -2, and a budget of 0 or less gives 0.
                val ratio = when {
                    !monthlyMode -> -2.0f
                    budget <= 0.0 -> 0.0f
                    else -> {
                        val totalExpense = BillStats.calculateTotals(groupedBills, budgetMode = true).first.toDouble()
                        val usageRatio = totalExpense / budget
                        if (usageRatio > 1.0) -1.0f else (1.0 - usageRatio).toFloat()
                    }
                }

                // The expense is written negated and both amounts use 2 decimals, while budget and
                // ratio keep their default number form.
                val newScheme = "$budget/$ratio/${AppUtils.formatDouble(2, -expense)}/${AppUtils.formatDouble(2, income)}"
                calendarDay.scheme = newScheme
            }

            // When a later group holds the same date key, it overwrites the earlier entry in the
            // merged map.
            updatedMap.putAll(schemeMap)
        }

        return updatedMap
    }
}
