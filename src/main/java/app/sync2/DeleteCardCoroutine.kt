/*
 * Deletes the card remotely by id, then refetches the view model's item index, removes that id and
 * applies the updated index back.
 */
package app.sync2

import app.ledger.state.ListHeaderItem
import java.util.concurrent.CancellationException

class DeleteCardCoroutine(
    private val viewModel: SyncStateViewModel,
    private val cardId: ListHeaderItem,
) {

    suspend fun run() {
        viewModel.remoteSource.value.deleteById(longArrayOf(cardId.id))

        try {
            val mutableItemIndex = SyncStateViewModel.fetchRemoteData(viewModel)
            mutableItemIndex.remove(cardId.id)
            SyncStateViewModel.applyItemIndex(viewModel, mutableItemIndex)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }
}
