/*
 * Writes the current sort's item order back to the repository, optionally moving the given ids to
 * the end first.
 */
package app.sync2

class ItemListMerger(
    private val store: CurrencyViewModel,
    private val extraIds: List<Long>?
) {
    suspend fun run() {
        val repository = store.billRepository()
        val currentSort = store.currentSortId()
        // toMutableList works on a new list, leaving the state's list untouched.
        val targetSorts = store.sortState.value.sortIds.toMutableList()
        if (extraIds != null) {
            // Move the given ids to the end of the list
            targetSorts.removeAll(extraIds)
            // Example: [1,2,3,4] with extras [2,5] gives [1,3,4,2,5], so ids not already present
            // are appended too.
            targetSorts.addAll(extraIds)
        }
        repository.updateSortOrder(currentSort, targetSorts)
    }
}
