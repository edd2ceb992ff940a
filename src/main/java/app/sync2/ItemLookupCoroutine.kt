/*
 * Looks for an item whose name matches `targetKey`. A match is reported without inserting
 * anything. When there is no match, a new item is inserted (keeping `targetId` if one is given)
 * and true is reported.
 */
package app.sync2

import app.model.Countable
import app.textutil.NameHolder

class ItemLookupCoroutine(private val owner: ItemViewModel, private val callback: (Boolean) -> Unit, private val targetId: Long?, private val targetKey: String) {
    suspend operator fun invoke() {
        // The comparison is exact, case-sensitive equality on `name.toString()`.
        val match = owner.uiState.value.items.firstOrNull { countable -> countable.name.toString() == targetKey }
        if (match != null) {
            // With `targetId` 5 and a match whose id is 5, true; a null `targetId` gives false.
            callback(targetId != null && match.id == targetId)
            return
        }
        val repository = owner.repository
        if (targetId != null) {
            repository.insert(Countable(id = targetId, name = NameHolder(text = targetKey)))
        } else {
            repository.insert(Countable(name = NameHolder(text = targetKey)))
        }
        callback(true)
    }
}
