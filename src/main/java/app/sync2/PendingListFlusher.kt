/*
 * Writes every queued pending item to the account repository, then empties the shared queue.
 */
package app.sync2

import app.account2.AccountRepository
import kotlinx.coroutines.CoroutineScope

internal class PendingListFlusher {
    suspend fun run(scope: CoroutineScope) {
        AccountRepository.saveAll(PendingQueue.items)
        // Clearing comes after saving, so if saveAll throws, the items stay queued.
        PendingQueue.items.clear()
    }
}
