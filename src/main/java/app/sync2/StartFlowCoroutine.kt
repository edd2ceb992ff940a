/*
 * Sets the savings mode and date, then collects accountFlow, loading each account's ledger on the
 * IO dispatcher and showing it. Because of mapLatest, a load still running is cancelled when a
 * newer account arrives.
 */
package app.sync2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun AccountViewModel.startFlowCoroutine(
    startMonth: Long,
    startSavings: Boolean,
    startDate: String,
) {
    savingsMode = startSavings
    setDate(startDate)
    accountFlow
        .mapLatest { loadLedger(it, startMonth) }
        .flowOn(Dispatchers.IO)
        .collect { showLedger(it) }
}
