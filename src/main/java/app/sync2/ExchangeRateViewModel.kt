/*
 * Holds the exchange-rate screen state and refreshes rates for a currency pair off the main
 * thread. Construction launches a refresh with the repository's current rate. Each refresh runs
 * refreshRates on the IO dispatcher, stores the result in the companion flag and posts a
 * MessageEvent on success. It then writes a formatted pair label into the UI state. The flag lives
 * in the companion object, so every instance shares it.
 */
package app.sync2

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.Dependencies as EventBusHolder
import app.bill.state.ExchangeRateUiState
import app.coroutines.EventViewModel as EventBus
import app.event.MessageEvent
import app.account.Currency2
import app.res.ResourceUtils
import app.sync.CurrencyRepository
import app.ui4.ValueSupplier
import app.util.RefreshGuard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExchangeRateViewModel : ViewModel() {

    /**
     * Resolved on first access of currencyRepository, which casts the supplied value.
     */
    private val currencyRepositoryLazy = lazy(ValueSupplier(6))
    private val mutableState: MutableStateFlow<ExchangeRateUiState> = MutableStateFlow(
        ExchangeRateUiState(
            reminderTime = SystemClock.elapsedRealtime(),
            reminderTimeText = "",
            countdownText = emptyList(),
            lastRefreshedText = "https://www.exchangerate-api.com/docs/free",
            refreshHintText = ""
        )
    )
    private val state: StateFlow<ExchangeRateUiState> = mutableState.asStateFlow()

    /**
     * Since isRefreshing is shared, creating an instance resets whatever another instance left
     * there.
     */
    init {
        isRefreshing = false
        viewModelScope.launch { refresh(currencyRepository.currentRate()) }
    }

    val currencyRepository: CurrencyRepository
        get() = currencyRepositoryLazy.value as CurrencyRepository

    suspend fun refresh(rate: Currency2) {
        // Cleared before the IO call, so the flag reads false while the refresh is in flight and
        // only then takes refreshRates' result.
        isRefreshing = false
        val result = withContext(Dispatchers.IO) {
            currencyRepository.refreshRates(rate)
        }
        isRefreshing = result
        if (result) {
            val m = MessageEvent(true)
            (EventBusHolder.get() as EventBus).post(MessageEvent::class.java.name, m, 0L)
        }
        // Formats the base and target currencies into a string resource; the label is written
        // whether or not the refresh succeeded.
        val s1 = ResourceUtils.getString(2131887074, "", arrayOf<Any?>(rate.baseCurrency, rate.targetCurrency))
        val flow2 = this.mutableState
        var value: ExchangeRateUiState
        // Compare-and-set loop: if another writer changes the state between read and write, it
        // re-reads and retries, so that update is not lost.
        do {
            value = flow2.value
        } while (!flow2.compareAndSet(value, value.copy(reminderTimeText = s1)))
    }

    companion object {
        val refreshGuard = RefreshGuard(16)
        var isRefreshing = false
    }
}
