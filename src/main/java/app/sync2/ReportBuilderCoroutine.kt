/*
 * Builds a rank summary for one category filter. It keeps the matching bills, optionally applies
 * return amounts to them, then runs the totals task and the chart task concurrently in the given
 * scope. The chart task can hand back a further deferred detail list through a callback. The
 * result carries the chart range only when filterType is -1, together with the formatted income,
 * expense and their difference.
 */
package app.sync2

import app.account.Bill
import app.bill2.RankSummaryState
import app.background.AppUtils
import app.calendar.util.ViewUtils


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

suspend fun reportBuilderCoroutine(
    filterType: Int,
    records: List<Bill>,
    sortOrder: Int,
    filter: CategoryItem,
    scope: CoroutineScope,
    parent: ExchangeViewModel,
): RankSummaryState {
    val budgetId = filter.budgetId
    val isFiltered = filter.deleted
    // Return amounts are applied only when the filter is not deleted, not pinned and has a
    // positive budgetId, so a budgetId of 0 turns them off.
    val applyReimburse = (isFiltered || filter.isPinned || budgetId <= 0) == false
    val matched = records.filter { bill ->
        val label = filter.firstCategory
        // A label equal to one of these localized strings selects a fixed bill-type test. Any
        // other label falls through to matching field by field.
        when (label) {
            ViewUtils.getStringSafe(2131886977, "") -> bill.billType == 3
            ViewUtils.getStringSafe(2131886798, "") -> bill.billType == 4
            ViewUtils.getStringSafe(2131886296, "") -> bill.isFullyRepaid() && bill.billType == 2 && ViewUtils.getAmount(bill.feeRule) > 0
            ViewUtils.getStringSafe(2131886198, "") -> bill.isFullyRepaid() && bill.billType == 11 && ViewUtils.getAmount(bill.feeRule) > 0
            ViewUtils.getStringSafe(2131886781, "") -> bill.billType == 8 && ViewUtils.getAmount(bill.feeRule) > 0
            ViewUtils.getStringSafe(2131886907, "") -> bill.billType == 6 && ViewUtils.getAmount(bill.feeRule) > 0
            else -> {
                val minAmount = filter.remoteId
                // Each field that is set must equal the bill's. A remoteId of 0, a budgetId of -1
                // and empty categories set no constraint.
                when {
                    minAmount != 0L && bill.totalAmount != minAmount -> false
                    budgetId != -1L && bill.paidAmount != budgetId -> false
                    filter.firstCategory.isNotEmpty() && filter.firstCategory != bill.firstCategory -> false
                    filter.secondCategory.isNotEmpty() && filter.secondCategory != bill.secondCategory -> false
                    else -> {
                        val tagName = filter.tag
                        when {
                            // An empty tag or a bill without shared items passes. Otherwise at
                            // least one shared item name must equal the tag.
                            tagName.isEmpty() -> true
                            bill.sharedItems == null -> true
                            else -> bill.sharedItems!!.any {
                                it.name.asText() == tagName
                            }
                        }
                    }
                }
            }
        }
    }
    matched.forEach {
        if (applyReimburse) ViewUtils.computeReturnAmount(it)
    }
    val currency = filter.mainCurrency
    // set by the chart task when it starts loading the detail list
    var detailsDeferred: Deferred<List<Any>>? = null
    val consumptionDeferred = scope.async {
        LoadItemsCoroutine(isFiltered, matched, currency, applyReimburse)
    }
    val chartRange = filter.findLocalEntry()
    val chartDeferred = scope.async {
        TransactionFilter(matched, filterType, chartRange, sortOrder, currency, isFiltered, { detailsDeferred = it }, parent, filter, applyReimburse)
    }
    // detailsDeferred is read only after the chart task has finished, so a value it set before
    // finishing is seen. If it set none, details fall back to an empty list.
    val (incomeTotal, expenseTotal) = consumptionDeferred.await()
    val topList = chartDeferred.await()
    val details = detailsDeferred?.await()

    return RankSummaryState(
        if (filterType == -1) chartRange else null,
        AppUtils.formatAmountWithSign(AppUtils.formatDouble(2, incomeTotal), false, currency, false, 11),
        AppUtils.formatAmountWithSign(AppUtils.formatDouble(2, expenseTotal), false, currency, false, 11),
        AppUtils.formatAmountWithSign(AppUtils.formatDouble(2, expenseTotal - incomeTotal), false, currency, false, 11),
        topList,
        details ?: emptyList(),
    )
}
