/*
 * Loads a ledger row and a category list from the repository, keeping each result in a public
 * field and also returning it.
 */
package app.sync2

import app.account.LedgerRow
import androidx.lifecycle.ViewModel

class LedgerRowViewModel : ViewModel() {
    private val repository by newLazyValue { getRepository() }
    private val accountViewModel by newLazyValue { getAccountViewModel() }

    var currentItem: LedgerRow? = null
    var items: List<Any> = emptyList()

    suspend fun loadItem(itemId: Long): LedgerRow? {
        // Overwrites currentItem even when the lookup returns null.
        currentItem = repository.fetchLedgerRow(itemId)
        return currentItem
    }

    suspend fun saveItems(newItems: List<Any>): List<Any> {
        // Stores the repository's result, not newItems itself.
        items = repository.fetchCategoriesByIds(newItems)
        return items
    }
}
