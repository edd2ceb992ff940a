/*
 * Builds a cumulative per-week net series in the shared output list from the owner's bills whose
 * account exists, is archived, and is neither deleted nor hidden. Bills are grouped by week label
 * and walked in TreeMap key order, which is string order of the labels. Each week's net is the
 * converted income minus expense of all its bills plus the per-account nets converted from each
 * account's main currency. New points are appended after whatever output already holds, and the
 * last point is then replaced.
 */
package app.sync2

import app.account2.CurrencyRepository
import app.calendar.util.CalendarUtils.buildWeekRangeLabel as formatWeekLabel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.TreeMap

class BillGroupingJob(private val owner: StatsViewModel, private val output: MutableList<Pair<String, Double>>) {
    suspend fun run() {
        val defaultCurrency = CurrencyRepository.getStandardCurrency()
        val filteredBills = owner.items.filter { bill ->
            val matchingAcc = owner.databaseLazy.value.getAccount(bill.paidAmount)
            matchingAcc != null && matchingAcc.archived && !matchingAcc.deleted && !matchingAcc.hidden
        }
        val groupedByWeek = filteredBills.groupBy { bill ->
            formatWeekLabel(bill.createdAt, null)
        }
        // Labels sort as strings, so the running sum follows label text order rather than the
        // order bills appear in items.
        val sortedGroups = TreeMap(groupedByWeek).entries.iterator()
        while (sortedGroups.hasNext()) {
            val (weekLabel, bills) = sortedGroups.next()
            val (incomeTotal, expenseTotal) = withContext(Dispatchers.IO) {
                CalculationUtils.convertBills(bills, defaultCurrency, true)
            }
            // Whole-week net in defaultCurrency; the pair from convertBills is destructured as
            // income first, expense second.
            val outsideNet = incomeTotal.balance() - expenseTotal.balance()
            val billsByAccount = bills.groupBy { it.paidAmount }
            val accountTotals = billsByAccount.map { (accId, accBills) ->
                val targetCurrency = accId.let { owner.databaseLazy.value.getAccount(it) }?.mainCurrency ?: defaultCurrency
                // calculateTotals yields expense first, the reverse of the order used for
                // convertBills above.
                val (exp, inc) = CalculationUtils.calculateTotals(accBills, true, false, false, targetCurrency)
                GeometryUtils.convertAmount(inc - exp, targetCurrency, defaultCurrency)
            }
            val insideNet = accountTotals.sum()
            val cumulativeTotal = insideNet + outsideNet
            if (output.isEmpty()) {
                output.add(Pair(weekLabel, cumulativeTotal))
            } else {
                // Running sum: weekly totals 5 then -2 give points 5 and 3, starting from any
                // value already at the end of output.
                val runningAmount = output.last().second
                output.add(Pair(weekLabel, runningAmount + cumulativeTotal))
            }
        }
        if (output.isNotEmpty()) {
            // The last point takes the owner's overall balance instead of the running sum
            val finalIndex = output.lastIndex
            val finalLabel = output.last().first
            val normalizedTotal = (owner.minAmount + owner.lastAmount) - owner.maxAmount + owner.totalSum
            output[finalIndex] = Pair(finalLabel, normalizedTotal.toDouble())
        }
    }
}
