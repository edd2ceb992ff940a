package app.sync2

import app.bill2.RenameRequest

internal class RemoteSyncRunner(
    private val viewModel: CategoryViewModel,
    private val request: RenameRequest,
) {
    private val type = viewModel.type
    private val accountId = viewModel.accountId

    suspend operator fun invoke() {
        // type and accountId are read when this runner is created, not when it runs.
        val repository = viewModel.billRepository
        repository.renameCategory(type, accountId, request.oldName, request.newName)
    }

}
