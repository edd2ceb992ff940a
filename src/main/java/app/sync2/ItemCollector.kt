/*
 * Gathers every entry from the group items in the source's current state and loads them
 * concurrently, returning the results in entry order.
 */
package app.sync2

import app.data.BillEntry
import app.data.BillGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class ItemCollector(
    private val source: ItemOwner,
) {
    suspend fun run(scope: CoroutineScope): List<Any?> {
        // Items that are not BillGroup are skipped.
        val groups = source.state.value.items.filterIsInstance<BillGroup>()
        val entries = ArrayList<BillEntry>()
        for (group in groups) {
            entries.addAll(group.entries)
        }
        // Each entry gets its own async child in the caller's scope. awaitAll fails if any loader
        // fails, and it returns an empty list when there are no entries.
        val jobs = entries.map { entry -> scope.async(block = EntryLoader(entry)) }
        return jobs.awaitAll()
    }
}
