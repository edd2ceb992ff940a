package app.sync2

import kotlinx.coroutines.flow.flowOn

class LoadSettingsCoroutine(private val viewModel: ItemViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {

    suspend fun run() {
        // flowOn moves only the upstream work to C6.M_2.b; StateUpdater2 runs in the caller's
        // context.
        viewModel.repository.observeAccountGroups()
            .flowOn(C6.M_2.b)
            .collect(StateUpdater2(viewModel, 2))
    }
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope): Any? = run()
}
