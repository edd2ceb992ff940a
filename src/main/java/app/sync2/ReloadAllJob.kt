/*
 * Combines the update stream, settings, selection and trimmed search query into results loaded on
 * IO and applied to holder. It keeps collecting until its caller's coroutine is cancelled.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class ReloadAllJob(private val holder: CardSortViewModel) {
    suspend fun run(scope: CoroutineScope) {
        // Each new lastUpdated value cancels the previous observeUpdates flow.
        val updatedState = holder.lastUpdated.flatMapLatest { holder.observeUpdates(it) }
        val trimmedQuery = holder.searchQuery.mapLatest { it.trim() }

        // Nothing is loaded until all four flows have emitted once; after that, any emission
        // reloads with the latest of the others.
        combine(updatedState, holder.settingsState, holder.selectionState, trimmedQuery) { update, settings, selection, query ->
            holder.loadResults(scope, update, settings, selection, query)
        }.flowOn(Dispatchers.IO)
              .collect { holder.applyResults(it) }
    }
}
