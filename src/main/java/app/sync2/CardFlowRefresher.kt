/*
 * Follows the view model's group flow and, for each new id, switches to that id's account flow
 * through DelayedEmitter mode 0. transformLatest cancels the previous inner flow, upstream runs on
 * IO, and GroupUpdateCollector receives the results.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class CardFlowRefresher(private val viewModel: TransactionsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.groupFlow
            .transformLatest(DelayedEmitter(viewModel, 0))
            .flowOn(Dispatchers.IO)
        flow.collect(GroupUpdateCollector(viewModel, 0))
    }
}
