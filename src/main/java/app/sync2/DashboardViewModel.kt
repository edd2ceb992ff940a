package app.sync2

import androidx.lifecycle.ViewModel
import app.account.Account2
import app.account.Bill
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.background.AppUtils
import app.bill2.SummaryHeader
import app.binding.AppDatabase
import app.calendar.util.CalendarUtils
import geometry.GeometryUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * The view model of the account detail's period sheets (app.settings.DurationPickerFragment and
 * DurationDialogFragment): the account's month periods, each with its expense and income sums
 * (summaryFlow), which MonthStartCollector reads from the account and its bills.
 */
class DashboardViewModel : ViewModel() {
    /** The account repository: the shown account, observed by its id. */
    @JvmField
    val summaryLazy: Lazy<AccountRepository> = lazy(AccountRepositoryRequest(3))

    /** The account's bills, read again whenever the bills change. */
    @JvmField
    val detailsLazy: Lazy<AccountBills> = lazy { AccountBills }

    private val summaryState = MutableStateFlow<List<SummaryHeader>>(emptyList())

    /** The month periods of the account (oldest first), empty until the first read. */
    @JvmField
    val summaryFlow: StateFlow<List<SummaryHeader>> = summaryState.asStateFlow()

    fun publish(items: List<SummaryHeader>) {
        summaryState.value = items
    }
}

/** The bills of one account: booked on it, or moved from or to it. */
object AccountBills {
    fun observeCategories(accountId: Long): Flow<List<Bill>> =
        AppDatabase.getInstance().invalidationTracker.createFlow("Bill").map {
            // The bill's account columns (accountId, fromAccountId, toAccountId) stand in
            // paidAmount, dueAmount and expectedAmount.
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
                .filter { it.paidAmount == accountId || it.dueAmount == accountId || it.expectedAmount == accountId }
        }
}

/**
 * The month periods (by the month start day) that hold the account's bills, and the current one,
 * oldest first: each with the label of its period ("yyyy-MM"), its expense and income sums in the
 * account's currency; the period labelled [prefix] (the shown one) is marked.
 */
object DashboardMonths {
    fun build(accountId: Long, prefix: String, account: Account2, bills: List<Bill>, startDay: Int): List<SummaryHeader> {
        val currency = account.mainCurrency ?: CurrencyRepository.standardCurrency
        val byMonth = bills.groupBy { CalendarUtils.buildWeekRangeLabel(it.createdAt, startDay) }.toMutableMap()
        byMonth.getOrPut(CalendarUtils.buildWeekRangeLabel(System.currentTimeMillis(), startDay)) { emptyList() }
        return byMonth.keys.sorted().map { label ->
            val amounts = byMonth.getValue(label).map { GeometryUtils.convert(it.netAmount(), it.currency, currency) }
            SummaryHeader(
                currency, label, format(-amounts.filter { it < 0.0 }.sum(), currency),
                format(amounts.filter { it > 0.0 }.sum(), currency), true, label == prefix
            )
        }
    }

    @JvmStatic
    fun format(amount: Double, currency: app.account.Currency2?): String =
        AppUtils.`formatAmountWithSign$default`(AppUtils.formatDouble(2, amount), false, currency, false, 11)
}
