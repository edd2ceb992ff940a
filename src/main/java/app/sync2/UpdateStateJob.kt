/*
 * Writes the version into the owner's state and updates the message, then reloads and shows data
 * for each state emission.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update

class UpdateStateJob(
    private val owner: SettingsViewModel3,
    private val version: Long,
    private val message: String
) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val state = owner.state
        state.update { it.copy(first = version) }
        owner.updateMessage(message)
        // Collection starts from a state that already holds the new version. mapLatest cancels an
        // unfinished load when a newer state arrives.
        state.mapLatest { owner.load(it) }
            .flowOn(Dispatchers.IO)
            .collect { owner.show(it) }
    }
}
