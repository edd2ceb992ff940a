/*
 * Builds grouped items from an empty list and returns the resulting state's items.
 */
package app.sync2

class RefreshWorker(private val refresher: ItemGroupViewModel) {
    suspend fun run(): Any? {
        val (_, state) = refresher.buildGroupedItems(emptyList(), true)
        return state.items()
    }
}
