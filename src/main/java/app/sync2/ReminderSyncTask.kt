/*
 * Forwards every value of one flow to the collector: mode 0 reads the ledger for the given id, and
 * any other mode reads the account.
 */
package app.sync2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ReminderSyncTask(
    private val mode: Int,
    private val collector: FlowCollector<Any?>,
    private val value: Long,
    private val owner: ReminderHolder,
) {
    suspend fun run() {
        when (mode) {
            0 -> collector.emitAll(owner.ledgerCache.value.getLedger(value))
            else -> collector.emitAll(owner.accountRepository.value.getAccount(value))
        }
    }
}
