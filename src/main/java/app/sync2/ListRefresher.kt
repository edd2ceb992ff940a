/*
 * Checks a list's name, builds its items on the Default dispatcher, persists them and pushes them
 * into the holder's UI state, reporting the outcome through the callback.
 */
package app.sync2

import app.ledger.state.ListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class ListRefresher(
    private val holder: CurrencyViewModel,
    private val items: ListState,
    private val state: (Boolean) -> Unit,
) {
    suspend fun run(scope: CoroutineScope) {
        // The name check is called with -1. A taken name reports false and returns before anything
        // is loaded or saved.
        if (holder.isNameTaken(-1, items.name)) {
            state.invoke(false)
            return
        }
        val loaded = withContext(
            Dispatchers.Default,
            LoadRequest(
                holder = holder,
                items = items,
            )
        )
        // Items are saved before the UI state changes, and the callback reports true only after
        // both steps finish.
        holder.getRepository().saveItems(holder.getTimestamp(), loaded)
        holder.uiState.update { it.copy(items = loaded) }
        state.invoke(true)
    }
}
