package app.sync2

import app.bill2.RenameRequest

internal class RemoteSyncRunner(
    private val viewModel: CategoryViewModel,
    private val request: RenameRequest,
) {
    suspend operator fun invoke() {
        // type and accountId are read when this runs, not when the request was made.
        val repository = viewModel.billRepository
        repository.renameCategory(viewModel.type, viewModel.accountId, request.oldName, request.newName)
    }

}
