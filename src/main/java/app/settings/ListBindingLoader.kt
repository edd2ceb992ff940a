/*
 * Loads the owner's list on the IO dispatcher and sets it as the recycler view's models.
 */
package app.settings

import app.bill.ui.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ListBindingLoader(
    private val owner: SelectionFragment,
) {
    suspend operator fun invoke() {
        val list = withContext(Dispatchers.IO) {
            owner.loadList()
        } ?: run {
            owner.dismissSafely()
            return
        }
        AppUtils.setModels(owner.binding.recyclerView, list)
    }
}
