package app.sync2

import kotlinx.coroutines.withContext

internal class RefreshIfNotEmpty(
    private val viewModel: BillViewModel,
    private val onDone: () -> Unit,
) {
    suspend fun run() {
        // With no cards, it returns before refreshing and onDone is never called.
        if (viewModel.cardsState.value.items.isEmpty()) return

        withContext(H6.M_2.a) {
            CardTotalsRefresher(viewModel).refresh(this)
        }

        onDone()
    }
}
