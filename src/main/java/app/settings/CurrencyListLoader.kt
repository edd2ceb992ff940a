package app.settings

import androidx.recyclerview.widget.RecyclerView
import app.account.Currency2
import app.account2.CurrencyRepository
import app.bill2.CurrencyHolder
import com.drake.brv.utils.models
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

class CurrencyListLoader(
    private val viewModel: RecordListFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Suspends while exchange-rate updates arrive, refreshing the list screen on each one: a row
     * per stored currency, in the stored order.
     */
    suspend fun load() {
        CurrencyRepository.exchangeRatesFlow().map { rates -> rates.keys.map { CurrencyHolder(Currency2(it)) } }
            .flowOn(Dispatchers.IO)
            .collect { (viewModel.binding.listView as RecyclerView).models = it }
    }
}
