/*
 * Recomputes card totals on the Default dispatcher, then calls onDone; with no cards it does
 * neither.
 */
package app.sync2

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class RefreshIfNotEmpty(
    private val viewModel: BillViewModel,
    private val onDone: () -> Unit,
) {
    suspend fun run() {
        if (viewModel.cardsState.value.items.isEmpty()) return

        withContext(Dispatchers.Default) {
            CardTotalsRefresher(viewModel).refresh(this)
        }

        onDone()
    }
}
