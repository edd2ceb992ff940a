/*
 * Computes budget values for every account in parallel and rolls them up per folder. Folders come
 * from the mutable state's account groups, and each child account goes to budgetTotals in its own
 * async job, with the results keyed by account id. Each folder's subtitle is its children's sum in
 * the standard currency. The non-negative and negative values are passed separately to f6.k_2.Z
 * and stored on owner.
 */
package app.sync2

import app.account.Account2
import app.account.AccountFolder
import app.account2.CurrencyRepository
import app.background.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.sumCategories(owner: StatsViewModel) {
        val summaryReport = owner.getMutableState().value.getAccountGroups()
        val source = ArrayList<AccountFolder>()
        for (value in summaryReport) {
            val da = value
            if (da is AccountFolder) {
                source.add(da)
            }
        }
        // budgetTotals clones this calendar before changing it, so all jobs share one instance.
        val calendar = app.calendar.util.getCalendar(System.currentTimeMillis())
        val flatten = ArrayList<Account2>()
        for (next in source) {
            flatten.addAll(next.getChildren())
        }
        val list = ArrayList<Deferred<Pair<Long, Double>>>(flatten.size)
        for (element in flatten) {
            list.add(
                async {
                    budgetTotals(element, owner, calendar)
                }
            )
        }
        val awaitAll = list.awaitAll()
        // For a duplicate account id, toMap keeps the last pair.
        val map = awaitAll.toMap()
        for (next in source) {
            val iterator = next.getChildren().iterator()
            var budgetTotal = 0.0
            while (iterator.hasNext()) {
                // A child with no result counts as 0.0.
                val budgetIncome = map.getOrDefault(iterator.next().getAccountId(), 0.0)
                budgetTotal += budgetIncome
            }
            val formatDouble = AppUtils.formatDouble(2, budgetTotal.toDouble())
            val subtitle =
                AppUtils.formatAmountWithSign(formatDouble, false, CurrencyRepository.getStandardCurrency(), false)
            next.setSubtitle(subtitle)
        }
        // Zero counts as non-negative, so it goes into minAmount.
        val minAmount = map.values.filter { it >= 0.0 }
        val minAmount2 = f6.k_2.Z(minAmount)
        owner.minAmount = minAmount2
        val lastAmount = map.values.filter { it < 0.0 }
        val lastAmount2 = f6.k_2.Z(lastAmount)
        owner.lastAmount = lastAmount2
    }
