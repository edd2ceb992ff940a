package app.sync2

import androidx.lifecycle.ViewModel
import app.account.Account2
import app.account2.AccountRepository
import app.sync2.AccountRepositoryRequest as SessionRequest
import app.bill2.AccountDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import app.account.Bill
import app.binding.AppDatabase
import geometry.GeometryUtils
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SummaryViewModel : ViewModel() {
    internal val settings: AccountRepository by lazy(SessionRequest(3))
    private val queryState = MutableStateFlow("")
    /**
     * Integer.MAX_VALUE means no limit until a smaller one is set.
     */
    private val limitState = MutableStateFlow(Integer.MAX_VALUE)
    private val filterState = MutableStateFlow(AccountDetail())
    val filterFlow: StateFlow<AccountDetail> = filterState.asStateFlow()
    var isLoading = false
    var isRefreshing = false
    var selectedDate: Long = 0L

    /**
     * Same lazily created instance as settings, not a second repository.
     */
    val database: AccountRepository
        get() = settings

    fun createSnapshot(): Account2? {
        // selectedDate stays 0L until a caller sets it.
        return database.getAccount(selectedDate)
    }
    /** The list's search text (the detail's query); a new value reloads the detail. */
    val listQueryFlow: MutableStateFlow<String>
        get() = queryState

    /** The type strip's choice (-100, -101, or Integer.MAX_VALUE for both); a new value reloads the detail. */
    val listLimitFlow: MutableStateFlow<Int>
        get() = limitState

    /**
     * The period sheet's choice: its mode (1 a month, 3 no limit, 4 a custom range) and its range;
     * a new value reloads the detail with that period's bills and sums.
     */
    private val periodState = MutableStateFlow(Pair(3, Pair(0L, Long.MAX_VALUE)))
    val listPeriodFlow: MutableStateFlow<Pair<Int, Pair<Long, Long>>>
        get() = periodState

    /** Whether the shown account is hidden from the assets tab. */
    @JvmField
    var isHidden = false

    private var accountId = 0L

    /**
     * Starts showing the account: its name, balance and bills (those booked on it, or moved from
     * or to it), newest first, are read from the database now and again whenever the query or the
     * type choice changes; reload() reads them again.
     */
    fun loadData(accountId: Long) {
        this.accountId = accountId
        // createSnapshot reads the shown account through selectedDate.
        selectedDate = accountId
        viewModelScope.launch {
            combine(queryState, limitState, periodState) { query, limit, _ -> query to limit }.collect { reload() }
        }
    }

    /** Reads the account and its bills again and publishes them through filterFlow. */
    suspend fun reload() {
        val id = accountId
        val detail = withContext(Dispatchers.IO) {
            val account = database.getAccount(id)
            val query = queryState.value
            // The bill's account columns (accountId, fromAccountId, toAccountId) stand in
            // paidAmount, dueAmount and expectedAmount (the constructor's order).
            var bills = AppDatabase.getInstance().categoryDao().getAllBills()
                .filterIsInstance<Bill>()
                .filter { it.paidAmount == id || it.dueAmount == id || it.expectedAmount == id }
            val booked = bills
            val (mode, range) = periodState.value
            // The period's bills: those whose time lies in the chosen range (no limit by default).
            bills = bills.filter { it.createdAt >= range.first && it.createdAt <= range.second }
            val currency = account?.mainCurrency ?: app.account2.CurrencyRepository.standardCurrency
            val amounts = bills.map { GeometryUtils.convert(it.netAmount(), it.currency, currency) }
            val expenseSum = DashboardMonths.format(-amounts.filter { it < 0.0 }.sum(), currency)
            val incomeSum = DashboardMonths.format(amounts.filter { it > 0.0 }.sum(), currency)
            bills = bills
                .filter { query.isEmpty() || it.note.contains(query) || it.firstCategory.contains(query) || it.secondCategory.contains(query) }
                .sortedByDescending { it.createdAt }
                .filter {
                    // The type strip's choice: -100 keeps money out, -101 money in, and
                    // Integer.MAX_VALUE (both cards) every bill.
                    when (limitState.value) {
                        -100 -> it.netAmount() < 0.0
                        -101 -> it.netAmount() >= 0.0
                        else -> true
                    }
                }
            isHidden = account?.hidden ?: false
            if (account != null) {
                account.balance = AccountRepository.balanceOf(account, booked)
            }
            // The period's expense and income sums, its mode (status) and range (bill duration);
            // mask 2048 takes the standard currency.
            AccountDetail(
                database.getAccountName(id), false, account?.balance ?: 0.0, expenseSum, incomeSum,
                account?.formatBalance() ?: "", emptyList<Any>(), bills, mode, range,
                account?.mainCurrency, isHidden,
                (if (account?.mainCurrency == null) 2048 else 0)
            )
        }
        filterState.value = detail
    }
}
