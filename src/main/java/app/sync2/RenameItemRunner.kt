/*
 * Renames a category in place. If the new name already exists at the position, it reports false
 * and stops. Otherwise it changes the name in state, saves the categories, launches the remote
 * rename without waiting for it, and reports true.
 */
package app.sync2

import app.bill2.RenameRequest
import app.category.filterByType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

private class RenameItemRunner(
    private val viewModel: CategoryViewModel,
    private val position: Int,
    private val request: RenameRequest,
    private val callback: (Boolean) -> Unit,
) {
    suspend operator fun invoke(): Any? {
        if (viewModel.nameExists(position, request.newName)) {
            callback(false)
            return Unit
        }
        val state = viewModel.state
        // Apply the new name to the first category of the current type that has the old one
        filterByType(viewModel.type, state.value.categories)
            .firstOrNull { it.name == request.oldName }
            ?.name = request.newName
        viewModel.billRepository.updateCategories(viewModel.accountId, state.value.categories)
        val remote = RemoteSyncRunner(viewModel, request)
        GlobalScope.launch {
            remote()
        }
        callback(true)
        return Unit
    }

}
