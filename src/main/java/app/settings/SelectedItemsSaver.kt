/*
 * Runs SelectedItemsCollector on the IO dispatcher, so saving the currency order suspends rather
 * than blocking the caller.
 */
package app.settings

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SelectedItemsSaver(private val viewModel: RecordListFragment) {
    suspend fun save() {
        withContext(Dispatchers.IO) {
            SelectedItemsCollector(viewModel).collect()
        }
    }
}
