/*
 * Builds one ranking page from bill items. It narrows the list by the category in filterParams and
 * refreshes automatic records when allowed. It then computes totals and ranked records in two
 * concurrent tasks on the given scope. The results are formatted into a RankingViewModel, whose
 * difference field is the second total minus the first.
 */
package app.sync2

import app.bill2.BillRecord as BillItem
import app.common.AppKit
import app.common.BillKit
import app.format.MoneyFormat
import app.ledger.state.RankingViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class RebateFilterLoader(
    private val filterParams: FilterParams,
    private val coroutineDispatcher: CoroutineScope,
    private val viewModel: IndexViewModel
) : suspend (Int, List<BillItem>, Int) -> RankingViewModel {

    override suspend fun invoke(section: Int, items: List<BillItem>, pageId: Int): RankingViewModel {
        val ledgerId = filterParams.ledgerId
        val readOnly = filterParams.readOnly
        // Automatic records are only processed for a concrete, writable ledger
        val autoApply = !readOnly && !filterParams.archived && ledgerId > 0L
        val category = filterParams.category
        // Six category strings resolved from resources select by bill type alone, ignoring
        // account, ledger, subcategory and tag. Any other category value goes through the chain of
        // field filters in the else branch.
        val filtered: List<BillItem> = when (category) {
            AppKit.string(2131886996, "") -> items.filter { it.type == 3 }
            AppKit.string(2131886812, "") -> items.filter { it.type == 4 }
            // Unlike types 3 and 4, this branch and the next three keep only items whose parsed
            // amount is positive. Types 2 and 11 also require isValid().
            AppKit.string(2131886297, "") -> items.filter {
                it.isValid() && it.type == 2 && BillKit.amountOf(it.amount) > 0.0
            }
            AppKit.string(2131886198, "") -> items.filter {
                it.isValid() && it.type == 11 && BillKit.amountOf(it.amount) > 0.0
            }
            AppKit.string(2131886795, "") -> items.filter {
                it.type == 8 && BillKit.amountOf(it.amount) > 0.0
            }
            AppKit.string(2131886922, "") -> items.filter {
                it.type == 6 && BillKit.amountOf(it.amount) > 0.0
            }
            else -> items
                .filter {
                    // An accountId of 0 and a ledgerId of -1 each mean no restriction on that
                    // field.
                    val accountId = filterParams.accountId
                    accountId == 0L || it.accountId == accountId
                }
                .filter { ledgerId == -1L || it.ledgerId == ledgerId }
                .filter {
                    // An empty category or subcategory matches every item.
                    val subCategory = filterParams.subCategory
                    (category.isEmpty() || category == it.category) &&
                        (subCategory.isEmpty() || subCategory == it.subCategory)
                }
                .filter { item ->
                    val tag = filterParams.tag
                    val tags = item.tags
                    // Items without a tag list pass; an empty tag list never matches
                    tag.isEmpty() || tags == null || tags.any { it.tag.name() == tag }
                }
        }
        val currency = filterParams.currency
        // Runs to completion on the caller before either async task is started.
        for (item in filtered) {
            if (autoApply) {
                BillKit.refreshAutoRecord(item)
            }
        }
        // Filled by the ranking task when an additional list has to be loaded
        val extraRecords = Ref.ObjectRef<Deferred<List<Any?>>?>()
        // Both tasks start immediately and run concurrently. Each receives the same filtered list,
        // readOnly and autoApply values.
        val totals = coroutineDispatcher.async(
            block = SumAmountsTask(readOnly, filtered, currency, autoApply, null)
        )
        val index = filterParams.pageIndex()
        val records = coroutineDispatcher.async(
            block = RankRecordsTask(
                filtered, section, index, pageId, currency, readOnly,
                extraRecords, viewModel, filterParams, autoApply, null
            )
        )
        // await rethrows any failure of the totals task.
        val (firstTotal, secondTotal) = totals.await()
        val rankList = records.await()
        // Read only after records has completed, so any Deferred the ranking task stored is
        // visible. If none was stored, the extra list is empty.
        val extra = extraRecords.element?.await()
        // The page index is passed only when section is -1. For example, totals of 10.5 and 25.0
        // give a formatted difference of 14.5.
        return RankingViewModel(
            if (section == -1) index else null,
            MoneyFormat.format(MoneyFormat.round(2, firstTotal), false, currency, false),
            MoneyFormat.format(MoneyFormat.round(2, secondTotal), false, currency, false),
            MoneyFormat.format(MoneyFormat.round(2, secondTotal - firstTotal), false, currency, false),
            rankList,
            extra ?: emptyList()
        )
    }
}
