/*
 * Builds the import summaries on the IO dispatcher and replaces historyState with a HistoryList
 * holding them.
 */
package app.sync2

import app.bill2.HistoryList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateListUpdater(
    private val store: HistoryViewModel
) {
    
    suspend fun update() {
        val result = withContext(Dispatchers.IO) { SummaryBuilder2(store).build() }
        val data = store.historyState
        // Loops because compareAndSet fails when another writer changed the state after it was
        // read.
        while (true) {
            val state = data.value
            if (data.compareAndSet(state, HistoryList(result))) {
                return
            }
        }
    }
}
