/*
 * Narrows a list of bills in three passes, then summarizes the result for a detail view. The first
 * pass applies the FilterParams conditions, the second applies the FilterState currency and type,
 * and the third matches a free-text keyword. Each pass only removes bills. The remaining bills
 * feed two concurrent jobs in the given scope, one for the expense and income totals and one for
 * the item list, and both are awaited before the DetailUiModel is built.
 */
package app.sync2

import app.budget.ColorUtils
import app.background.AppUtils as JsonProvider
import app.account.Bill
import app.ledger.state.DetailUiModel
import app.ui.FilterState
import app.calendar.util.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class RecordFilter(
    private val store: SelectionViewModel,
    private val scope: CoroutineScope
) {
    suspend fun filter(
        records: List<Bill>,
        filter: FilterParams,
        state: FilterState,
        keyword: String
    ): DetailUiModel {
        val conditioned = records.filter { bill ->
            when {
                // Range mode 3 skips the time check. In every other mode both bounds are
                // inclusive, so a bill at exactly startTime or endTime passes.
                filter.rangeMode != 3 && (bill.time < filter.startTime || bill.time > filter.endTime) -> false
                // A ledgerId of 0 places no restriction on the ledger.
                filter.ledgerId != 0L && bill.ledgerId != filter.ledgerId -> false
                // An accountId of -1 places no restriction on the account.
                filter.accountId != -1L && bill.accountId != filter.accountId -> false
                // The category is only checked when both category and subCategory are set, and
                // then both must match. A category given without a subCategory is ignored.
                filter.category.isNotEmpty() && filter.subCategory.isNotEmpty() && (bill.category != filter.category || bill.subCategory != filter.subCategory) -> false
                // The when stops at its first matching branch, so the tag test only sees bills
                // that passed every earlier check. With a tag set, a bill with null or empty tags
                // is dropped. Any other bill needs a tag whose name contains the text, matched
                // case-sensitively.
                filter.tag.isNotEmpty() -> {
                    val members = bill.tags
                    members != null && !members.isEmpty() && members.any { member ->
                        member.info.name().contains(filter.tag)
                    }
                }
                else -> true
            }
        }

        // A null currency or a null type places no restriction. Any type value outside null and 0
        // to 4 drops every bill.
        val stateFiltered = conditioned.filter { bill ->
            (state.currency == null || bill.currency.code == state.currency.code) && when (state.type) {
                null -> true
                0 -> !bill.counted
                1 -> !bill.confirmed
                2 -> bill.hidden
                3 -> bill.type == 3
                4 -> bill.type == 4
                else -> false
            }
        }

        // A blank keyword, such as three spaces, keeps the whole list.
        val searched = if (keyword.isBlank()) {
            stateFiltered
        } else {
            // A numeric keyword also matches amounts, with both sides passed through
            // JsonProvider.round before comparing, so "12" matches a bill of 12.0. It can still
            // match the text fields, which are compared case-insensitively.
            val amount = keyword.toDoubleOrNull()
            stateFiltered.filter { bill ->
                (amount != null && JsonProvider.round(2, bill.amount()) == JsonProvider.round(2, amount)) ||
                    ColorUtils.categoryLabel(bill.category).contains(keyword, ignoreCase = true) ||
                    ColorUtils.categoryLabel(bill.subCategory).contains(keyword, ignoreCase = true) ||
                    DateUtils.typeName(bill.type).contains(keyword, ignoreCase = true) ||
                    bill.remark.contains(keyword, ignoreCase = true) ||
                    bill.tags?.any { it.info.name().contains(keyword, ignoreCase = true) } == true
            }
        }

        val currency = filter.currency
        // Both jobs start together in the given scope. The summary is awaited first, and the items
        // are awaited only after the three texts are formatted.
        val summary = scope.async { summaryJob(searched, currency) }
        val items = scope.async { billsJob(searched, filter, store, currency) }
        // The summary job yields a pair ordered as expense first, then income.
        val (expense, income) = summary.await()
        val expenseText = JsonProvider.formatAmount(JsonProvider.round(2, expense), false, currency, false, 11)
        val incomeText = JsonProvider.formatAmount(JsonProvider.round(2, income), false, currency, false, 11)
        // The balance is income minus expense, rounded after the subtraction. For example, income
        // 100 and expense 30.5 give 69.5.
        val balanceText = JsonProvider.formatAmount(JsonProvider.round(2, income - expense), false, currency, false, 11)

        return DetailUiModel(
            filter,
            state,
            expenseText,
            incomeText,
            balanceText,
            items.await()
        )
    }
}
