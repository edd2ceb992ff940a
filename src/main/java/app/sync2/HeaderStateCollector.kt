/*
 * Mirrors repository header data into the view model's UI state, wrapping each emission in a
 * HeaderUiState built on the IO dispatcher.
 */
package app.sync2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun observeHeaderStates(vm: HeaderViewModel) {
    vm.repository.observeHeaderData()
        .mapLatest { HeaderUiState(it) }
        .flowOn(Dispatchers.IO)
        .collect {
            // Collection runs in the caller's context, because flowOn moves only the repository
            // flow and mapLatest onto IO.
            vm.uiState.value = it
        }
}
