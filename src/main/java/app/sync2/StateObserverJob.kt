/*
 * For each state emission, refreshes categories and then time on IO, then publishes the state in
 * the caller's context through the given scope.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

suspend fun stateObserverJob(
    viewModelScope: CoroutineScope,
    vm: StateViewModel
) {
    vm.state
        .onEach { vm.refreshCategories(it) }
        .onEach { vm.refreshTime(it) }
        .flowOn(Dispatchers.IO)
        .collect { vm.publish(viewModelScope, it) }
}
