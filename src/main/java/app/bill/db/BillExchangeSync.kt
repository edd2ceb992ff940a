/*
 * Applies a currency code, exchange rate and rates hash to the given bills by running the
 * exchange-state update and the Bill table exchange update concurrently, then waits for both.
 */
package app.bill.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun billExchangeSync(
    scope: CoroutineScope,
    billIds: ArrayList<Long>,
    code: String,
    exchangeRatesHash: Int,
    exchangeRate: String,
) {
    val jobA = scope.async {
        billExchangeStateUpdater(code, exchangeRate, exchangeRatesHash, billIds)
    }
    val jobB = scope.async {
        billExchangeUpdater(code, exchangeRate, exchangeRatesHash, billIds)
    }

    awaitAll(jobA, jobB)
}
