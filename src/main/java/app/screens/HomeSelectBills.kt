package app.screens

import app.account.Bill
import app.binding.AppDatabase
import app.sync2.CategoryItem
import java.math.BigDecimal
import app.bill.ui2.LendBorrowSums.amount

/**
 * The bills a statistics filter (CategoryItem, the "key_home_select_args" of the two drill-down
 * screens HomeSelectCardActivity and HomeSelectActivity) selects, read from the app's database.
 * Its fields, by their serial names: remoteId the ledger (0: every ledger), syncedAt..expiresAt
 * the period, sortOrder the bill type (0 expense, 1 income; -100/-101 the out/in flow of an
 * account when hidden, the outInFlow flag, is set), budgetId the account (-1: any), firstCategory
 * and secondCategory the category ("" for any), othersName a group of small categories shown
 * together ("others"), preLevelTitle the title of the page that opened it.
 */
object HomeSelectBills {
    /** The bill type a chosen value stands for: -100 expense (0), -101 income (1), else itself. */
    @JvmStatic
    fun billType(value: Int): Int = when (value) {
        -100 -> 0
        -101 -> 1
        else -> value
    }

    /**
     * The stored bills of the filter's ledger, account and period that count in the statistics
     * (includeExpInc, the bill's billDayInclude), of both types, whatever their category.
     */
    @JvmStatic
    fun inPeriod(args: CategoryItem): List<Bill> =
        AppDatabase.getInstance().categoryDao().getAllBills()
            .filterIsInstance<Bill>()
            .filter { bill ->
                bill.sourceType == 0 && !bill.includedInStats && (bill.billType == 0 || bill.billType == 1) && bill.billDayInclude &&
                    inSelection(args, bill)
            }

    /** Whether a bill is of the filter's ledger and account, and in its period. */
    fun inSelection(args: CategoryItem, bill: Bill): Boolean =
        (args.remoteId == 0L || bill.totalAmount == args.remoteId) &&
            (args.budgetId < 0L || bill.paidAmount == args.budgetId) &&
            bill.createdAt >= args.syncedAt && bill.createdAt <= args.expiresAt

    /** Whether a bill is of the filter's category (its first and, if given, second category). */
    @JvmStatic
    fun inCategory(args: CategoryItem, bill: Bill): Boolean =
        (args.firstCategory.isEmpty() || bill.firstCategory == args.firstCategory) &&
            (args.secondCategory.isEmpty() || bill.secondCategory == args.secondCategory)

    /** The sum of the bills' amounts. */
    @JvmStatic
    fun sum(bills: List<Bill>): BigDecimal = bills.fold(BigDecimal.ZERO) { total, bill -> total + amount(bill.moneyNum) }

    /** The category a bill is shown under: "first / second", or the first alone. */
    @JvmStatic
    fun categoryName(bill: Bill): String =
        listOf(bill.firstCategory, bill.secondCategory).filter { it.isNotEmpty() }.joinToString(" / ")
}
