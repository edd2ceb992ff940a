/*
 * Switches a flow collector onto one of two repository streams, chosen by mode.
 */
package app.sync2

import app.ledger.model.LedgerSelection
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SaveTimestampTask(private val mode: Int, private val repo: HomeViewModel3) {
    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        if (mode == 0) {
            // Mode 0 expects a numeric detail id; a value of another type throws
            // ClassCastException.
            collector.emitAll(repo.detailRepository.observeDetail((value as Number).toLong()))
        } else {
            // A null selection falls back to ledger id 0.
            val selection = value as LedgerSelection?
            collector.emitAll(repo.ledgerRepository.observeBills(selection?.id ?: 0L))
        }
    }
}
