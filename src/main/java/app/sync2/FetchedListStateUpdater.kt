/*
 * Updates extraCategories in the list view model's state: a blank query clears it to null, and any
 * other query fills it with FilterItemsCoroutine's result.
 */
package app.sync2

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class FetchedListStateUpdater(filterText: String, itemState: ItemListViewModel) {
    val query = filterText
    val listViewModel = itemState
    suspend fun run() {
        val stateHolder = listViewModel.stateFlow
        if (query.isBlank()) {
            stateHolder.update { it.copy(extraCategories = null) }
        } else {
            // Filtering runs on the IO dispatcher, and the state is updated only after it returns.
            val extraCategories = withContext(Dispatchers.IO) {
                FilterItemsCoroutine(query,listViewModel)
            }
            stateHolder.update { it.copy(extraCategories = extraCategories) }
        }    }
}
