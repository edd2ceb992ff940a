/*
 * Builds the report listing on Dispatchers.IO, then replaces the owner's state with a ListState
 * holding it, so the state changes only once the whole list is ready.
 */
package app.sync2

import app.ledger.state.ListState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class RefreshStateFromList(
    private val owner: UiState
) {
    suspend fun run() {
        val fetchedRecords = withContext(Dispatchers.IO) { BuildReportListing(owner).run() }
        owner.stateFlow.update { ListState(fetchedRecords) }
    }
}
