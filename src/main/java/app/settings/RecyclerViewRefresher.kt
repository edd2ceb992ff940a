/*
 * Refreshes the fragment's recycler view with settings items loaded on the IO dispatcher.
 */
package app.settings

import app.account2.SettingsLoader
import app.bill.ui.setModels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecyclerViewRefresher(private val owner: ListFragment2) {
    suspend fun refresh() {
        val recyclerView = owner.binding.recyclerView
        val items = withContext(Dispatchers.IO) { SettingsLoader().load() }
        // Every item's kind is reset to 0 before display; an empty list simply passes through.
        items.forEach { it.kind = 0 }
        setModels(recyclerView, items)
    }
}
