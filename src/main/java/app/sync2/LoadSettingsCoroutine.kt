/*
 * Collects the repository's account-group flow with upstream work on the IO dispatcher, passing
 * each emission to a StateUpdater2 for the view model.
 */
package app.sync2

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class LoadSettingsCoroutine(private val viewModel: ItemViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {

    suspend fun run() {
        viewModel.repository.observeAccountGroups()
            .flowOn(Dispatchers.IO)
            .collect(StateUpdater2(viewModel, 2))
    }
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope): Any? = run()
}
