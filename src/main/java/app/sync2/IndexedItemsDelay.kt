/*
 * Numbers the items by list position, waits 500 ms, then writes them all in one update.
 */
package app.sync2

import app.model.OrderedItem
import kotlinx.coroutines.delay

class IndexedItemsDelay(
    private val items: List<OrderedItem>,
    private val repository: ItemSource,
) {
    suspend operator fun invoke() {
        // The first item gets 0 and the third gets 2.
        items.forEachIndexed { index, e -> e.sortOrder = index }
        // If the coroutine is cancelled during the delay, no update is written.
        delay(500L)
        val repo = repository.itemRepository()
        repo.update(false, *items.toTypedArray())
    }
}
