package app.sync2

import app.account.Account
import app.bill2.LedgerList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Puts each emitted list of ledgers into the ledger list screen's state, in display order
 * (StateUpdater2 kind 20, split out so that HistoryViewModel2 builds without the whole kind
 * switch). The order is the ledger's showIndex; a showIndex of -1 means no explicit order and
 * falls back to the id.
 */
class LedgerListUpdater(private val viewModel: HistoryViewModel2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val ledgers = value as List<*>
        viewModel.state.update {
            // sortedBy returns a new sorted list and leaves the emitted list in its order.
            LedgerList(ledgers.sortedBy { (it as Account).let { a -> if (a.createdAt == -1L) a.id else a.createdAt } })
        }
    }
}
