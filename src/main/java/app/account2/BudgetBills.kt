package app.account2

import app.account.Bill
import app.backup.BudgetFirstCategory
import app.backup.BudgetSecondCategory
import app.backup.BudgetSummary
import app.bill.ui2.BudgetPages
import app.bill2.BillFstCategoryUiState
import app.binding.AppDatabase
import app.screens.HomeSelectBills
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/**
 * The budgets' source of bills and categories (BudgetStore.useCase): a ledger's stored categories
 * (ledger 0: none of its own) and its bills of a time range, again on each change of the Bill
 * table. A bill belongs to the ledger its totalAmount names; ledger 0 takes every ledger's bills.
 */
class BudgetBills {
    suspend fun loadCategoriesForLedger(ledgerId: Long): List<BillFstCategoryUiState> =
        SessionRequest().readLedgerCategories(ledgerId)

    /** The ledger's bills from [fromDate] to [untilDate] (both included), of [billTypes] when given. */
    fun observeTransactionsFiltered(ledgerId: Long, fromDate: Long, untilDate: Long, billTypes: List<Int>?): Flow<List<Bill>> {
        val database = AppDatabase.getInstance()
        return database.invalidationTracker.createFlow("Bill").map {
            database.categoryDao().getAllBills().filterIsInstance<Bill>().filter { bill ->
                (ledgerId == 0L || bill.totalAmount == ledgerId) && bill.createdAt >= fromDate && bill.createdAt <= untilDate &&
                    (billTypes == null || bill.billType in billTypes)
            }
        }
    }

    fun observeTransactions(ledgerId: Long, fromDate: Long, untilDate: Long): Flow<List<Bill>> =
        observeTransactionsFiltered(ledgerId, fromDate, untilDate, null)

    companion object {
        /**
         * The stored budget of the ledger's period with what it has used (BudgetStore.observeBudget's
         * statement): the period's expenses that count for budgets (BudgetPages.expenses), the
         * first and second categories of those bills that the budget lacks appended to it, then
         * the used amounts of the budget and of each category filled in.
         */
        @JvmStatic
        fun statement(ledgerId: Long, dateTime: String, json: String): BudgetSummary {
            val summary = BudgetPages.decode(ledgerId, dateTime, json)
            val bills = BudgetPages.expenses(summary, BudgetPages.range(dateTime))
            val categories = summary.categories.filterIsInstance<BudgetFirstCategory>().toMutableList()
            // Bills without a first or second category name add no blank-named category.
            for (bill in bills.filter { it.firstCategory.isNotEmpty() && it.secondCategory.isNotEmpty() }) {
                val index = categories.indexOfFirst { it.firstCategory == bill.firstCategory }
                val second = BudgetSecondCategory(0, bill.secondCategory, "", false)
                if (index < 0) {
                    categories.add(BudgetFirstCategory(bill.firstCategory, "", listOf(second)))
                } else {
                    val first = categories[index]
                    val seconds = first.secondCategories.filterIsInstance<BudgetSecondCategory>()
                    if (seconds.none { it.secondCategory == bill.secondCategory }) {
                        categories[index] = BudgetFirstCategory(first.firstCategory, first.budgetNum, seconds + second)
                    }
                }
            }
            summary.categories = categories
            return BudgetPages.withExpenses(summary, bills)
        }

        /** What the bills spent, as budgets count it: their expenses that are included in budgets. */
        @JvmStatic
        fun spent(bills: List<*>): Double =
            HomeSelectBills.sum(bills.filterIsInstance<Bill>().filter(BudgetPages::countsForBudget)).toDouble()
    }
}

/** BudgetStore.loadCustomDayAvgFlag's block: stores whether the budget shows on the home page. */
class CustomDayAvgFlagTask(private val flag: Boolean) : suspend (CoroutineScope) -> Any {
    constructor(flag: Boolean, completion: Continuation<*>?) : this(flag)

    override suspend fun invoke(scope: CoroutineScope): Any = BudgetFlagFetcher(flag).fetch()
}

/** BudgetStore.saveBudget's block: checks and stores the budget in the given mode (updateBudget). */
class SaveBudgetTask(private val type: Int, private val summary: BudgetSummary) : suspend (CoroutineScope) -> Any {
    constructor(type: Int, summary: BudgetSummary, completion: Continuation<*>?) : this(type, summary)

    override suspend fun invoke(scope: CoroutineScope): Any = updateBudget(false, type, summary)
}
