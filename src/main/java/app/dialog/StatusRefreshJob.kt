/*
 * Passes the exchange-rate flow and a RatesTransform for the dialog to V_2.m. It then runs the
 * result's upstream on IO and collects it into ThemeCollector(5, owner).
 */
package app.dialog

import F6.V_2
import app.account2.CurrencyRepository
import app.widget.ThemeCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class StatusRefreshJob(
    val owner: CurrencyDialog,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = V_2.m(
            CurrencyRepository.exchangeRatesFlow(),
            RatesTransform(owner, null),
        )
        val mapped = flow.flowOn(Dispatchers.IO)
        mapped.collect(ThemeCollector(5, owner))
    }
}
