/*
 * Loads the sorted list on the IO dispatcher, then hands it to the sheet's recycler view on the
 * caller's context.
 */
package app.settings

import app.bill.ui.setModels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecyclerListLoader2(private val owner: TransactionDetailSheet) {
    suspend fun load() {
        val items = withContext(Dispatchers.IO) { SortedListLoader().load() }
        setModels(
            owner.binding.recyclerView,
            items
        )
    }
}
