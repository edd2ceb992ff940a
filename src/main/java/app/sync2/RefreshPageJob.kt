/*
 * Sets the date state's first value, passes token to setDateTime, then collects observeDate for
 * the latest state on IO. Each new state cancels the previous observation, and run suspends until
 * cancelled.
 */
package app.sync2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

class RefreshPageJob(
    private val store: SettingsViewModel,
    private val timestamp: Long,
    private val token: String
) {
    suspend fun run() {
        store.dateState.update { it.copy(first = timestamp) }
        store.setDateTime(token)
        store.dateState
            .flatMapLatest { state -> store.observeDate(state) }
            .flowOn(Dispatchers.IO)
            .collect { value -> store.applyDate(value) }
    }
}
