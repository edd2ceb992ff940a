/*
 * Builds the items on the IO dispatcher, then sets them as the recycler view's models.
 */
package app.settings

import app.bill.ui.AppUtils as RecyclerUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun OptionPickerDialog.loadList() {
    val loadedItems = withContext(Dispatchers.IO) { loadListItems() }
    RecyclerUtils.setModels(binding.recyclerView, loadedItems)
}
