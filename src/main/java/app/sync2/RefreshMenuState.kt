/*
 * Passes pageCount through n with C_2, then through m with FilterEntriesTask, on
 * Dispatchers.Default, and collects the results into StateUpdater2.
 */
package app.sync2

import F6.C_2
import F6.m
import F6.n
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class RefreshMenuState(
    private val viewModel: LedgerViewModel,
) {
    suspend fun run() {
        viewModel
            .pageCount
            .n(C_2(4, null, viewModel))
            .m(FilterEntriesTask(viewModel, null))
            .flowOn(Dispatchers.Default)
            .collect(StateUpdater2(viewModel, 7))
    }
}
