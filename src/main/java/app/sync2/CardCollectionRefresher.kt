/*
 * Collects the repository's account stream into an AccountCollector, with upstream work moved to
 * the IO dispatcher; invoke suspends for as long as that stream keeps emitting.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class CardCollectionRefresher(private val viewModel: AccountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.repository.observeAccounts().flowOn(Dispatchers.IO)
        flow.collect(AccountCollector(viewModel, 16))
    }
}
