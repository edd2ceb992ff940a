package app.settings

import app.account2.CurrencyRepository
import app.bill.ui2.ScreenUpdater
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class CurrencyListLoader(
    private val viewModel: RecordListFragment
) {
    /**
     * Suspends while exchange-rate updates arrive, refreshing the list screen on each one.
     */
    suspend fun load() {
        MappedFlow(CurrencyRepository.exchangeRatesFlow(), 1)
            .flowOn(Dispatchers.IO)
            .collect(ScreenUpdater(20, viewModel))
    }
}
