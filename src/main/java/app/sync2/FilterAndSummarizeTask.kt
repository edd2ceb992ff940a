/*
 * Narrows a bill list to what the repository's category settings select, then works out two totals
 * and the grouped rows for it at the same time. Unless a cached result exists, bills pass a type
 * or category filter, an optional tag filter on shared items and an account filter on paidAmount,
 * and may have their return amounts recomputed. The two async jobs run in the given scope and both
 * are awaited before the summary is built, whose third amount is the second total minus the first.
 */
package app.sync2

import app.account.Bill
import app.bill2.BillSummaryState
import app.calendar.util.ViewUtils


import app.format.AmountFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class FilterAndSummarizeTask(private val repository: CategoryItem, private val scope: CoroutineScope) {
    suspend fun run(
        weekIndex: Int,
        list: List<Bill>,
    ): BillSummaryState {
        val h = repository
        val accountId = h.accountId
        val z = h.hidden
        // return amounts are only recomputed for a single account that is neither hidden nor deleted
        val z10 = !z && !h.deleted && accountId > 0L
        val currency = h.currency
        // with a cached result the list is used unfiltered
        val filtered: List<Bill> = if (CategoryItem.cache != null) {
            list
        } else {
            val sb2 = ViewUtils.getStringSafe(R.string.ledger_empty_notes, "")
            val nums = h.firstCategory
            var arrayList1 = arrayListOf<Bill>()
            // firstCategory is compared with localized strings, and each matching branch keeps one
            // billType, so changing any of those strings changes which branch runs.
            if (nums == sb2 || nums == ViewUtils.getStringSafe(R.string.bills_empty_transfer, "")) {
                for (gVar1 in list) {
                    if (gVar1.billType == 3) arrayList1.add(gVar1)
                }
            } else if (nums == ViewUtils.getStringSafe(R.string.ledger_tap_refunds, "")
                || nums == ViewUtils.getStringSafe(R.string.bills_empty_refund, "")
            ) {
                for (d122 in list) {
                    if (d122.billType == 4) arrayList1.add(d122)
                }
            } else if (nums == ViewUtils.getStringSafe(R.string.ledger_tap_fees, "")) {
                for (d12 in list) {
                    // When the repository is hidden every bill of the type passes; otherwise only
                    // bills whose feeRule amount is above zero.
                    if (d12.billType == 2 && (z || ViewUtils.getAmount(d12.feeRule) > 0.0)) arrayList1.add(d12)
                }
            } else if (nums == ViewUtils.getStringSafe(R.string.ledger_tap_interests, "")) {
                for (d1 in list) {
                    if (d1.billType == 11 && (z || ViewUtils.getAmount(d1.feeRule) > 0.0)) arrayList1.add(d1)
                }
            } else if (nums == ViewUtils.getStringSafe(R.string.group_items_expense_label, "")) {
                for (gVar in list) {
                    // Types 5 and 7 are kept only when the repository is hidden, so otherwise
                    // these branches yield an empty list.
                    if (gVar.billType == 5 && z) arrayList1.add(gVar)
                }
            } else if (nums == ViewUtils.getStringSafe(R.string.bills_continue_9, "")) {
                for (gVar in list) {
                    if (gVar.billType == 7 && z) arrayList1.add(gVar)
                }
            } else if (nums == ViewUtils.getStringSafe(R.string.bills_results, "")) {
                for (d11 in list) {
                    if (d11.billType == 6 && (z || ViewUtils.getAmount(d11.feeRule) > 0.0)) arrayList1.add(d11)
                }
            } else if (nums == ViewUtils.getStringSafe(R.string.icon_content_desc_15, "")) {
                for (gVar in list) {
                    if (gVar.billType == 8 && (z || ViewUtils.getAmount(gVar.feeRule) > 0.0)) arrayList1.add(gVar)
                }
            } else {
                val arrayList3 = arrayListOf<Bill>()
                for (d112 in list) {
                    val bookId = h.bookId
                    // A bookId of 0 turns this step off; otherwise a bill stays only when its
                    // totalAmount equals bookId.
                    if (bookId == 0L || d112.totalAmount == bookId) {
                        arrayList3.add(d112)
                    }
                }
                val d14 = arrayListOf<Bill>()
                for (h4 in arrayList3) {
                    // An empty first or second category acts as a wildcard, so empty on both keeps
                    // every bill; the investment label also admits billType 18 bills whatever
                    // their categories.
                    val z3 = nums.isEmpty() || nums == h4.firstCategory
                    val c32 = h.secondCategory
                    val isExpand = c32.isEmpty() || c32 == h4.secondCategory
                    val isDividends = nums == ViewUtils.getStringSafe(R.string.info_investment_text, "") &&
                            h4.billType == 18
                    if ((z3 && isExpand) || isDividends) d14.add(h4)
                }
                val d15 = arrayListOf<Bill>()
                for (h5 in d14) {
                    val memberFilter = h.tag
                    // With a non-empty tag, a bill survives only if one of its shared items has a
                    // name whose accountId equals the tag; bills without shared items are dropped.
                    if (memberFilter.isNotEmpty()) {
                        val arrayList4 = h5.sharedItems
                        if (arrayList4 == null || arrayList4.isEmpty()) continue
                        var isInvestor = false
                        val iterator3 = arrayList4.iterator()
                        while (iterator3.hasNext()) {
                            if (iterator3.next().name.accountId == memberFilter) {
                                isInvestor = true
                                break
                            }
                        }
                        if (!isInvestor) continue
                    }
                    d15.add(h5)
                }
                arrayList1 = d15
            }
            val d11 = arrayListOf<Bill>()
            for (g4 in arrayList1) {
                // An accountId of -1 keeps all bills; any other value keeps only bills whose
                // paidAmount equals it.
                if (accountId != -1L && g4.paidAmount != accountId) continue
                d11.add(g4)
            }
            if (z10) {
                for (g2 in d11) {
                    ViewUtils.computeReturnAmount(g2)
                }
            }
            d11
        }
        // Both jobs start before either is awaited, so totals and grouping run concurrently on the
        // same filtered list.
        val deferredAsync7 = scope.async { (ComputeTotalsAction(filtered, z, currency, z10, h, null) as suspend CoroutineScope.() -> Pair<Double, Double>)(this) }
        val depth = h.displayLevel()
        val deferredAsync8 = scope.async {
            (FilterAndGroupTransactions(filtered, weekIndex, depth, z, h, currency, z10, null) as suspend CoroutineScope.() -> Pair<List<Any?>, List<Any?>>)(this)
        }
        val pair3 = deferredAsync7.await()
        val d4 = pair3.first.toDouble()
        val d5 = pair3.second.toDouble()
        val pair4 = deferredAsync8.await()
        return BillSummaryState(
            level = if (weekIndex == -1) depth else null,
            amountSummary = AmountFormatter.formatAmountWithSign(AmountFormatter.roundToScale(2, d4), false, currency, false, 11),
            amountSummary1 = AmountFormatter.formatAmountWithSign(AmountFormatter.roundToScale(2, d5), false, currency, false, 11),
            amountSummary2 = AmountFormatter.formatAmountWithSign(AmountFormatter.roundToScale(2, d5 - d4), false, currency, false, 11),
            fields = pair4.first,
            loading = pair4.second
        )
    }
}
