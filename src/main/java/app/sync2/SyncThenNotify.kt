package app.sync2

import kotlinx.coroutines.withContext

private class SyncThenNotify(private val onDone: () -> Unit, private val source: Any, private val viewModel: BillListViewModel, private val force: Boolean) {
    suspend operator fun invoke() {
        withContext(C6.M_2.b) {
            withSyncSuspend(source, viewModel, force)
        }
        // Runs only after the sync on the other context has returned.
        onDone()
    }
}
