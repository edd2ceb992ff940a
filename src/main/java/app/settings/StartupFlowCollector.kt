/*
 * Turns each exchange-rate map into a list of CurrencyInfo sorted by name, built on the IO
 * dispatcher, and hands every list to the owner's screenUpdater.
 */
package app.settings

import app.account2.CurrencyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class RateFlowCollector(
    private val owner: CurrencyPickerFragment,
) {
    suspend operator fun invoke() {
        val flow = CurrencyRepository.exchangeRatesFlow()
            .map { map ->
                map.mapNotNull { (currencyCode, rateInfo) ->
                    CurrencyInfo(
                        currencyCode,
                        rateInfo,
                        CurrencyRepository.getCustomCurrency(currencyCode)
                    )
                }.sortedBy { it.name }
            }
            .flowOn(Dispatchers.IO)
        // Suspends until the flow completes or the coroutine is cancelled.
        flow.collect { rates ->
            owner.screenUpdater(rates)
        }
    }
}
