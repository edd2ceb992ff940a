package app.sync2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DelayedEmitter(private val viewModel: TransactionsViewModel, private val mode: Int) :
    suspend (FlowCollector<Any?>, Long) -> Unit {
    // Switches to the flow of the given id; mode selects the repository it comes from
    override suspend fun invoke(collector: FlowCollector<Any?>, id: Long) {
        // Mode 0 reads accounts, any other mode reads cards; under transformLatest a new id
        // cancels the previous emission.
        when (mode) {
            0 -> collector.emitAll(viewModel.accountRepository.observeAccount(id))
            else -> collector.emitAll(viewModel.ledgerSync.observeCard(id))
        }
    }
}
