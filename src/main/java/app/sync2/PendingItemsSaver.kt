/*
 * Saves the pending items together with the selected index, and does nothing when the state is
 * empty.
 */
package app.sync2

class PendingItemsSaver(
    private val state: RecordListState
) {
    suspend fun save() {
        if (!state.isEmpty()) {
            state.repository.value.saveItems(state.pendingItems(), (state.selectedIndex.value as Number).toInt())
        }
    }
}
