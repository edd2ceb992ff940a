/*
 * Runs loadTabsJob on the IO dispatcher and submits its list to the dialog's recycler view.
 */
package app.ui5

import app.util.submitList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadTextJob(owner: DurationPickerDialog): Unit {
    val list = withContext(Dispatchers.IO) { loadTabsJob() }
    owner.binding.recyclerView.submitList(list)
}
