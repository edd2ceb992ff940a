/*
 * Saves the bill through SaveBillTask on the IO dispatcher, then calls onDone. onDone runs back in
 * the caller's context and is skipped if the save throws.
 */
package app.sync2

import app.ledger.state.BillState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshTask(
    private val onDone: () -> Unit,
    private val bill: BillState,
    private val viewModel: ItemsViewModel,
    private val usSyncRunName: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, SaveBillTask(null, bill, viewModel, usSyncRunName))
        onDone()
    }
}
