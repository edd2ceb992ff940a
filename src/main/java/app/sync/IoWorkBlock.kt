package app.sync

import app.account2.CurrencyRepository
import kotlinx.coroutines.CoroutineScope

/**
 * The IO work of [PayManager.runIoCoroutine]: fetches the exchange rates of the standard currency
 * when their next update time has passed.
 */
class IoWorkBlock : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CurrencyRepository.fetchRemoteRates(false)
    }
}
