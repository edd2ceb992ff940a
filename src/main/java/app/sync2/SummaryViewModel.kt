package app.sync2

import androidx.lifecycle.ViewModel
import app.account.Account2
import app.account2.AccountRepository
import app.account2.SessionRequest
import app.bill2.AccountDetail
import app.provider.ValueProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SummaryViewModel : ViewModel() {
    internal val settings: AccountRepository by lazy(SessionRequest(3))
    private val service by lazy(SessionRequest(1))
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
    private val clock by lazy(ValueProvider(5, this))

    /**
     * Same lazily created instance as settings, not a second repository.
     */
    val database: AccountRepository
        get() = settings

    /**
     * Items are added inside withContext; the list is returned only once the coroutine finishes.
     */
    suspend fun refreshData(): List<CategoryReport> = buildList {
        withContext(Dispatchers.Default) {
            ComputeTotalsCoroutine(this@SummaryViewModel, this@buildList).invoke(this)
        }
    }

    fun createSnapshot(): Account2 {
        // selectedDate stays 0L until a caller sets it.
        return database.getAccount(selectedDate)
    }
}
