/*
 * Runs withSyncSuspend on the IO dispatcher, then calls onDone on the caller's dispatcher. If the
 * sync throws, onDone never runs.
 */
package app.sync2

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

private class SyncThenNotify(private val onDone: () -> Unit, private val source: Any, private val viewModel: BillListViewModel, private val force: Boolean) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            withSyncSuspend(source, viewModel, force)
        }
        onDone()
    }
}
