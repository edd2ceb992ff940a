package app.settings

import kotlinx.coroutines.withContext

class SelectedItemsSaver(private val viewModel: RecordListFragment) {
    suspend fun save() {
        // Row order is read and saved inside the C6.M_2.b context, not the caller's.
        withContext(C6.M_2.b) {
            SelectedItemsCollector(viewModel).collect()
        }
    }
}
