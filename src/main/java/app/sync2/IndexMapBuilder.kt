/*
 * Writes each bill record's position in the given list into the stored order map and saves the map
 * back.
 */
package app.sync2

import app.bill2.BillRecord as BillItem
import kotlinx.coroutines.CoroutineScope

internal class IndexMapBuilder(
    private val source: IndexSource,
    private val items: List<BillItem>,
) {
    suspend fun run(scope: CoroutineScope) {
        val map = source.loadOrder()
        var i = 0
        items.forEach { item ->
            val index = i
            i = index + 1
            // Positions are zero-based, and a repeated id keeps its last index: ids [a, b, a] end
            // as a→2, b→1. Ids already loaded but absent from items keep their old value.
            map.put(item.id, index)
        }
        source.saveOrder(map)
    }
}
