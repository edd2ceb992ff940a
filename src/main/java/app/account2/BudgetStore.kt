/*
 * Builds budget category lists and budget summaries for ledgers, and stores budget settings in the
 * shared dataStore. loadSummary produces the category list that mergeCategories fills with saved
 * amounts. observeBudget recomputes a BudgetSummary from stored data and transactions, and
 * getAverageDaily and deleteBudgetsForTimes use the same keys built from ledger and period.
 */
package app.account2

import app.backup.BudgetFirstCategory
import app.backup.BudgetSecondCategory
import app.backup.BudgetSummary
import app.backup.dataStore
import app.backup.intFlow
import app.backup.putInt
import app.backup.putString
import app.backup.readString
import app.backup.readStringSet
import app.backup.remove
import app.backup.stringFlow
import app.bill2.BillFstCategoryUiState
import app.calendar.util.defaultCategoryName
import app.calendar.util.CalendarUtils.formatDate
import app.calendar.util.CalendarUtils.buildWeekRangeLabel as formatWeekLabel
import app.calendar.util.CalendarUtils.getWeekOfYear
import app.calendar.util.CalendarUtils.isYearMonthLabel
import app.sync2.CategoryItem
import app.account.Account
import app.bill2.BillSecCategoryUiState
import app.binding.AppDatabase
import app.util2.formatDouble
import app.util2.parseDoubleOrZero
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

object BudgetStore {

    val useCase by lazy { BudgetBills() }

    /**
     * These ids are passed to defaultCategoryName and used as bill types: loadSummary appends a
     * group for each, and observeBudget filters transactions by them plus 0.
     */
    private val defaultIds = listOf(8, 2, 11)

    suspend fun loadSummary(ledgerId: Long): List<BudgetFirstCategory> {
        val dbGroups = if (ledgerId != 0L) {
            toFirstCategories(useCase.loadCategoriesForLedger(ledgerId))
        } else {
            // No ledger given: collect the categories of every ledger and merge them by first category
            val allGroups = ArrayList<BudgetFirstCategory>()
            // Reads only the first emission of the ledger flow, as a one-off snapshot.
            for (ledger in AppDatabase.getInstance().ledgerDao().getLedgerFlow().first() as List<Account>) {
                allGroups.addAll(toFirstCategories(useCase.loadCategoriesForLedger(ledger.id)))
            }
            var merged: List<BudgetFirstCategory> = emptyList()
            // Folding one group at a time through groupByCategory joins same-named first
            // categories from different ledgers, sums their budgets and keeps the first second
            // category of each name.
            for (group in allGroups) {
                merged = groupByCategory(merged, listOf(group))
            }
            merged
        }
        // Each default id becomes its own first category named by defaultCategoryName, with one
        // second category of that type and name, an empty budget and not excluded.
        val defaultGroups = defaultIds.map { type ->
            val name = defaultCategoryName(type)
            BudgetFirstCategory(name, "", listOf(BudgetSecondCategory(type, name, "", false)))
        }
        return dbGroups + defaultGroups
    }

    /**
     * Only categories with billType 0 are kept; their second categories are rebuilt with type 0,
     * an empty budget and not excluded, so saved amounts must come from mergeCategories.
     */
    private fun toFirstCategories(categories: List<BillFstCategoryUiState>): List<BudgetFirstCategory> =
        categories.filter { it.billType == 0 }.map { category ->
            BudgetFirstCategory(category.name, category.secCategories.map { sec ->
                BudgetSecondCategory(0, (sec as BillSecCategoryUiState).name, "", false)
            })
        }

    /**
     * Keeps custom's groups in their order. A group whose first category name also appears in
     * existing takes that group's budget, and each of its second categories with a same-named
     * counterpart takes the counterpart's budget and exclude flag. Groups that are only in
     * existing are dropped.
     */
    fun mergeCategories(
        existing: List<BudgetFirstCategory>,
        custom: List<BudgetFirstCategory>
    ): List<BudgetFirstCategory> {
        val result = ArrayList(custom)
        result.forEachIndexed { index, group ->
            val match = existing.firstOrNull { it.firstCategory == group.firstCategory } ?: return@forEachIndexed
            val mergedSeconds = (group.secondCategories as List<BudgetSecondCategory>).toMutableList()
            mergedSeconds.forEachIndexed { si, second ->
                val counterpart = (match.secondCategories as List<BudgetSecondCategory>).firstOrNull { it.secondCategory == second.secondCategory } ?: return@forEachIndexed
                mergedSeconds[si] = BudgetSecondCategory(second.billType, second.secondCategory, counterpart.budgetNum, counterpart.excludeBudget)
            }
            result[index] = BudgetFirstCategory(group.firstCategory, match.budgetNum, mergedSeconds)
        }
        return result
    }

    fun observeBudget(ledgerId: Long, dateTime: String): Flow<BudgetSummary> {
        val budgetFlow    = dataStore.stringFlow("key_budget_" + ledgerId + "_" + dateTime)
        val monthStartDay = dataStore.intFlow("key_month_start_day", 1)
        // Covers times 0 to Long.MAX_VALUE for types 8, 2, 11 and 0.
        val billsFlow     = useCase.observeTransactionsFiltered(ledgerId, 0L, Long.MAX_VALUE, defaultIds + 0)
        // The month start day and transaction values go unused; once all three flows have emitted,
        // any new emission rebuilds the summary from ledgerId, dateTime and the stored string.
        return combine(budgetFlow, monthStartDay, billsFlow) { json, _, _ -> BudgetBills.statement(ledgerId, dateTime, json) }
    }

    /** The budget period a selection shows, under the name the carousel's page builder uses. */
    @JvmStatic
    fun getTitle(item: CategoryItem): String = formatPeriodLabel(item)

    /**
     * Level 2 shows the year as yyyy; any other level shows the week range label.
     */
    fun formatPeriodLabel(period: CategoryItem): String =
        if (period.level == 2) {
            formatDate(2, period.syncedAt, "yyyy")
        } else {
            formatWeekLabel(period.syncedAt, null)
        }

    fun groupByCategory(
        current: List<BudgetFirstCategory>,
        matched: List<BudgetFirstCategory>
    ): List<BudgetFirstCategory> {
        // Example: current has A with budget 10 and second category x, and matched has A with 5.5
        // and x, y. The result is one A with 15.5 passed through formatDouble(2, ...) and second
        // categories x, y.
        val combined = current + matched

        val grouped = combined.groupBy { it.firstCategory }.mapValues { (_, list) ->
            list.flatMap { it.secondCategories as List<BudgetSecondCategory> }.distinctBy { it.secondCategory }
        }

        return grouped.map { (name, secondCategories) ->
            val totalNum = combined.filter { it.firstCategory == name }
                .sumOf { it.budgetNum.parseDoubleOrZero() }
            BudgetFirstCategory(name, formatDouble(2, totalNum), secondCategories)
        }
    }

    suspend fun getAverageDaily(ledgerId: Long, dateTime: String): Double {
        // The key ends with dateTime's isYearMonthLabel result, matching the flag suffix that
        // loadCustomDayAvg writes.
        val stored = dataStore.readString("key_budget_custom_day_avg_num_${dateTime.isYearMonthLabel()}", "")
        val rawResult = stored.parseDoubleOrZero()
        // A nonzero stored average wins; an empty or zero value falls back to the first summary's
        // total divided by getWeekOfYear of its sortType.
        return if (rawResult != 0.0) {
            rawResult
        } else {
            val budgetSummary = observeBudget(ledgerId, dateTime).first()
            budgetSummary.totalNum.parseDoubleOrZero() / getWeekOfYear(budgetSummary.sortType)
        }
    }

    /**
     * Writes defaultValue under the key that getAverageDaily reads for flag.
     */
    suspend fun loadCustomDayAvg(flag: Boolean, defaultValue: String) =
        dataStore.putString("key_budget_custom_day_avg_num_$flag", defaultValue)

    suspend fun loadCustomDayAvgFlag(flag: Boolean) =
        withContext(Dispatchers.IO, CustomDayAvgFlagTask(flag, null))

    suspend fun saveSortType(sortType: Int) =
        dataStore.putInt("key_budget_sort_type", sortType)

    suspend fun saveBudget(summary: BudgetSummary, type: Int) =
        withContext(Dispatchers.IO, SaveBudgetTask(type, summary, null))

    /**
     * Removes this ledger's budget for each period in key_budget_time_set, using observeBudget's
     * key pattern; the set itself stays.
     */
    suspend fun deleteBudgetsForTimes(ledgerId: Long) {
        val times = dataStore.readStringSet("key_budget_time_set", emptySet())
        for (time in times) {
            val storeKey = "key_budget_" + ledgerId + "_" + time
            dataStore.remove(storeKey)
        }
    }
}
