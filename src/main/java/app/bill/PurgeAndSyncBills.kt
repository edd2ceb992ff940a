package app.bill

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun PurgeAndSyncBills(generationId: Long) =
    coroutineScope {
        // Sync and purge start together, so the purge can finish before sync.
        awaitAll(
            async {
                SyncBills(generationId)
            },
            async {
                PurgeBillsOlderThan(generationId)
            }
        )
    }
