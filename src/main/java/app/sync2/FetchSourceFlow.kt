/*
 * Forwards every value of a repository flow into a given collector, and the mode picks the source.
 * Mode 0 treats the value as an Account2 and reads its bills. Any other mode treats the value as a
 * String key and reads ledger entries. The view model is cast to whichever repository type the
 * chosen path needs.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import app.account.Account2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FetchSourceFlow(
    private val viewModel: ViewModel,
    private val sinceTime: Long,
    private val mode: Int,
) {
    /**
     * A value whose type does not match the mode fails its cast with a ClassCastException.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        if (mode == 0) {
            loadAccountSource(collector, value as Account2)
        } else {
            loadLedgerSource(collector, value as String)
        }
    }

    private suspend fun loadAccountSource(collector: FlowCollector<Any?>, account: Account2) {
        val groupIds = account.groupIds()
        val repository = (viewModel as ExpenseRepository).billRepository
        // Grouped accounts read the bills of all members, the others only their own
        val source = if (groupIds != null) {
            repository.observeGroupBills(groupIds)
        } else {
            // sinceTime only bounds accounts without groups; the group flow is built from the
            // group ids alone.
            repository.observeAccountBills(sinceTime)
        }
        // emitAll suspends until the source flow ends, so this call lasts as long as the source.
        collector.emitAll(source)
    }

    private suspend fun loadLedgerSource(collector: FlowCollector<Any?>, key: String) {
        val source = (viewModel as LedgerViewModel).ledgerRepository.observeEntries(sinceTime, key)
        collector.emitAll(source)
    }

}
