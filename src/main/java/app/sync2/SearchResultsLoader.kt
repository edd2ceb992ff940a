/*
 * Filters bills by the query's date range, account, group, category pair and tag, then by the
 * currency and bill-type options, then by an optional keyword. The income and expense totals and
 * the display list are built concurrently in the given scope. Both are awaited to fill the result
 * state.
 */
package app.sync2

import app.account.Bill
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import numbers.computeReturnAmount
import numbers.setScale
import app.account2.CurrencyRepository
import app.calendar.util.ViewUtils

import app.bill2.SearchOtherArgs
import app.bill2.SearchResultState
import app.backup.DateFormatter

class SearchResultsLoader(
    private val owner: SearchViewModel,
    private val scope: CoroutineScope,
)
{
    suspend operator fun invoke(
        items: List<Bill>,
        query: CategoryItem,
        options: SearchOtherArgs,
        keyword: String,
    ): SearchResultState
    {
        val shared = items.filter {
            // A rangeType of 3 skips the date check; otherwise both ends of startTime to endTime
            // are inclusive.
            val dayMatch = query.rangeType == 3 || query.startTime <= it.time && it.time <= query.endTime
            // An account id of zero and a group id of -1 both mean no filter.
            val typeMatch = query.accountId == 0L || it.accountId == query.accountId
            val categoryMatch = query.groupId == -1L || it.groupId == query.groupId
            // The category pair only filters when both names are set, so a lone primary name
            // matches every bill.
            val primaryMatch = query.primaryCategory.isEmpty() || query.secondaryCategory.isEmpty() ||
                    (query.primaryCategory == it.primaryCategory && query.secondaryCategory == it.secondaryCategory)
            val tagMatch = query.tagKeyword.isEmpty() ||
                    (!it.tags.isNullOrEmpty() && it.tags.any { member ->
                        member.tag.displayName().contains(query.tagKeyword, false)
                    })
            dayMatch && typeMatch && categoryMatch && primaryMatch && tagMatch
        }.filter {
            (options.currency == null || options.currency.code == it.currency.code) &&
                    (options.billType == null || options.billType == 0 && !it.excludeFromTotal ||
                            options.billType == 1 && !it.excludeFromBudget || options.billType == 2 && it.reimbursed ||
                            options.billType == 3 && it.type == 3 || options.billType == 4 && it.type == 4)
        }.let {
            if (keyword.isBlank()) return@let it
            val amount = keyword.toDoubleOrNull()
            // 关键字可匹配金额（保留两位小数）、分类、类型、备注或标签
            it.filter {
                // The keyword "12.5" matches a bill whose amount rounds to 12.50; a non-numeric
                // keyword relies only on the text matches.
                val contains = amount != null && setScale(2, it.amount()) == setScale(2, amount)
                contains || (DateFormatter.format(it.primaryCategory).contains(keyword, true) ||
                        DateFormatter.format(it.secondaryCategory).contains(keyword, true) ||
                        ViewUtils.typeName(it.type).contains(keyword, true) ||
                        it.remark.contains(keyword, true) || it.tags?.any { member ->
                    member.tag.displayName().contains(keyword, true)
                } == true)
            }
        }
        val currency = CurrencyRepository.currentCurrency
        val summary = scope.async {
            var income = 0.0
            var expense = 0.0
            shared.forEach {
                if (it.excludeFromTotal) return@forEach
                // Zero and positive amounts add to income, while negative ones add their magnitude
                // to expense, so -30 raises expense by 30. Bills excluded from the total are
                // skipped.
                if (it.amount() >= 0) income += it.amount() else expense -= it.amount()
            }
            Pair(income, expense)
        }
        val list = scope.async {
            // The currency is read once so the list and the totals use the same one.
            owner.buildSearchItems(shared, query, currency)
        }
        // The third figure is expense minus income: income 100 and expense 130 give 30.
        return SearchResultState(
            query,
            options,
            computeReturnAmount(setScale(2, summary.await().first.toDouble()), false, currency, false),
            computeReturnAmount(setScale(2, summary.await().second.toDouble()), false, currency, false),
            computeReturnAmount(setScale(2, (summary.await().second - summary.await().first).toDouble()), false, currency, false),
            list.await()
        )
    }
}
