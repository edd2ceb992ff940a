/*
 * Reads and writes ledger budgets, keeping budget strings, mode and a custom daily average in
 * preference keys built from book id and period. Bills and category groups come from the ledger
 * repository. budgetFlow joins the stored budget, month start day and bills into a PeriodSummary.
 * loadBudgetItems builds the category tree, and mergeBudgets lays saved amounts over it.
 * averageDailyAmount uses the stored custom value or derives one from the period summary.
 * saveBudgetItem and setFlagOnIo run on the IO dispatcher and return a Result rather than
 * throwing.
 */
package app.sync

import app.budget.BudgetFirstCategory
import app.budget.BudgetSecondCategory
import app.budget.PeriodSummary
import app.budget.PrefsStore
import app.account.Currency2
import app.calendar.util.CalendarUtils
import app.calendar.util.DateUtils
import helpers.EnumUtils as PercentFormatter
import app.background.AppUtils
import app.sync2.ItemOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.withContext

object BudgetRepository {

    /**
     * Both are created on first access and then shared by every method of this object.
     */
    val dataSource: LedgerCache by lazy { LedgerCache() }
    val repository: LedgerRepository by lazy { LedgerRepository() }

    /**
     * loadBudgetItems appends one entry for each of these bill types; budgetFlow asks for these
     * types plus 0.
     */
    val sortTypes = listOf(8, 2, 11)

    /**
     * Emits a new PeriodSummary whenever any source changes, once each has produced a value; bills
     * span the whole range from 0 to Long.MAX_VALUE, and the month start day defaults to 1.
     */
    fun budgetFlow(bookId: Long, dateTime: String, displayDateTime: String) =
        combine(
            PrefsStore.getStringFlow(PrefsStore.dataStore, "key_budget_${bookId}_$dateTime"),
            PrefsStore.getIntFlow(PrefsStore.dataStore, "key_month_start_day", 1),
            repository.billsFlow(bookId, 0L, Long.MAX_VALUE, sortTypes + 0)
        ) { budgets, monthStartDay, bills ->
            PeriodSummary(bookId, dateTime, displayDateTime, budgets, monthStartDay, bills)
        }

    suspend fun setSortType(sortType: Int) =
        PrefsStore.putInt(PrefsStore.dataStore, "key_budget_sort_type", sortType)

    suspend fun saveBudgetItem(summary: PeriodSummary, mode: Int) = withContext(Dispatchers.IO) {
        // A failure in saveBudget comes back as a failed Result instead of propagating.
        runCatching { repository.saveBudget(summary, mode) }
    }

    /**
     * budgetModeFlow reads this same key, so both must build the month/year suffix the same way.
     */
    suspend fun setBudgetMode(bookId: Long, monthMode: Boolean, mode: Int) =
        PrefsStore.putString(
            PrefsStore.dataStore,
            "key_budget_mode_${bookId}_${if (monthMode) "month" else "year"}",
            mode.toString()
        )

    /**
     * Example: first holds A with budget 10 and children x, y; second holds A with budget 5 and
     * children y, z. The result is one A whose budget is 15, formatted by formatAmount(2, ...),
     * with children x, y, z.
     */
    fun groupByCategory(
        mainCurrency: Currency2,
        first: List<BudgetFirstCategory>,
        second: List<BudgetFirstCategory>
    ): List<BudgetFirstCategory> {
        // Concatenating first before second makes the first list's children win in distinctBy and
        // keeps its group order.
        val all = first + second
        return all.groupBy { it.firstCategory }.mapValues { (_, items) ->
            items
                .flatMap { it.secondCategoryList }
                .distinctBy { it.secondCategory }
        }.map { (firstCategory, children) ->
            val total = all
                .filter { it.firstCategory == firstCategory }
                .sumOf { AppUtils.parseAmount(it.budgetNum) }
            BudgetFirstCategory(
                mainCurrency,
                firstCategory,
                AppUtils.formatAmount(2, total),
                children
            )
        }
    }

    /**
     * The key ends in the Boolean as text, true or false, matching the key averageDailyAmount
     * reads through isMonthPeriod.
     */
    suspend fun setCustomDayAvgNum(monthMode: Boolean, num: String) =
        PrefsStore.putString(PrefsStore.dataStore, "key_budget_custom_day_avg_num_${monthMode}", num)

    /**
     * Null values are dropped, so nothing is emitted until a mode has been stored for this book
     * and kind.
     */
    fun budgetModeFlow(bookId: Long, monthMode: Boolean) =
        PrefsStore.getStringFlow(
            PrefsStore.dataStore,
            "key_budget_mode_${bookId}_${if (monthMode) "month" else "year"}"
        ).filterNotNull()

    suspend fun setFlagOnIo(flag: Boolean) = withContext(Dispatchers.IO) {
        runCatching { repository.updateBudgetFlag(flag) }
    }

    suspend fun loadBudgetItems(bookId: Long): List<BudgetFirstCategory> {
        val mainCurrency = dataSource.getLedgerConfig(bookId)

        // Book id 0 stands for all ledgers: their categories are merged by name
        val categories = if (bookId != 0L) {
            // Only groups of type 0 become first categories, and each group item becomes a second
            // category under it.
            repository.getCategoryGroups(bookId).toList()
                .filter { it.type == 0 }
                .map { group ->
                    BudgetFirstCategory(
                        mainCurrency,
                        group.name,
                        secondCategoryList = group.items.toList().map { item ->
                            BudgetSecondCategory(mainCurrency, secondCategory = item.name)
                        }
                    )
                }
        } else {
            // Folding through groupByCategory merges same-named groups across ledgers one at a
            // time; with no ledgers the list stays empty.
            dataSource.collectLedgers().toList()
                .flatMap { ledger ->
                    repository.getCategoryGroups(ledger.id).toList()
                        .filter { it.type == 0 }
                        .map { group ->
                            BudgetFirstCategory(
                                mainCurrency,
                                group.name,
                                secondCategoryList = group.items.toList().map { item ->
                                    BudgetSecondCategory(mainCurrency, secondCategory = item.name)
                                }
                            )
                        }
                }
                .fold(emptyList<BudgetFirstCategory>()) { merged, category ->
                    groupByCategory(mainCurrency, merged, listOf(category))
                }
        }

        // Each tracked bill type becomes its own first category with an empty budget and one child
        // carrying the type and its name.
        val budgetItems = sortTypes.toList().map { type ->
            val name = DateUtils.billTypeName(type)
            BudgetFirstCategory(mainCurrency, name, "", listOf(BudgetSecondCategory(mainCurrency, type, name)))
        }

        return categories + budgetItems
    }

    /**
     * periodType 2 is shown as a year; every other value is shown as a month.
     */
    fun formatPeriod(options: ItemOptions): String = if (options.periodType == 2)
        CalendarUtils.formatTime(2, options.latestUpdateTime, "yyyy")
    else
        CalendarUtils.formatMonth(options.latestUpdateTime, null)

    /**
     * Categories with no budget of the same name stay unchanged, and budgets with no matching
     * category are dropped.
     */
    fun mergeBudgets(
        budgets: List<BudgetFirstCategory>,
        categories: List<BudgetFirstCategory>
    ): MutableList<BudgetFirstCategory> {
        val result = categories.toMutableList()
        result.forEachIndexed { index, category ->
            val budget = budgets.firstOrNull { it.firstCategory == category.firstCategory }
            if (budget != null) {
                val budgetNum = budget.budgetNum
                // Children are copied so that replacements do not touch the list held by the input
                // category.
                val children = category.secondCategoryList.toMutableList()
                children.forEachIndexed { childIndex, child ->
                    val childBudget = budget.secondCategoryList.firstOrNull { it.secondCategory == child.secondCategory }
                    if (childBudget != null) {
                        // Only budgetNum and enabled are taken from the saved child; other fields
                        // stay as in the category.
                        children[childIndex] = child.copy(budgetNum = childBudget.budgetNum, enabled = childBudget.enabled)
                    }
                }
                result[index] = category.copy(budgetNum = budgetNum, secondCategoryList = children)
            }
        }
        return result
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun averageDailyAmount(bookId: Long, period: String): Double {
        // The custom average is read from the key for the period's kind, month or year.
        var average = AppUtils.parseAmount(
            PrefsStore.getString(PrefsStore.dataStore, "key_budget_custom_day_avg_num_${CalendarUtils.isMonthPeriod(period)}", "")
        )
        // A stored value of zero falls back to the period budget spread over its days.
        if (average == 0.0) {
            // This waits until a budget mode exists for this period kind, then takes the first
            // summary for the period.
            val summary = budgetModeFlow(bookId, CalendarUtils.isMonthPeriod(period))
                .flatMapLatest { budgetFlow(bookId, period, period) }
                .first()
            // Example: budgetNum 3000 over a period for which daysInPeriod gives 30 yields 100.0.
            average = AppUtils.parseAmount(summary.budgetNum) / CalendarUtils.daysInPeriod(summary.dateTime)
        }

        return average
    }

    suspend fun clearBudgets(bookId: Long) {
        // Removes this book's budget for every recorded period; the recorded set of periods itself
        // is left in place.
        for (dateTime in PrefsStore.getStringSet(PrefsStore.dataStore, "key_budget_time_set", emptySet())) {
            PrefsStore.removeKey(PrefsStore.dataStore, "key_budget_${bookId}_$dateTime")
        }
    }
}
