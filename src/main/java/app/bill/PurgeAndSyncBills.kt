package app.bill

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun PurgeAndSyncBills(generationId: Long) =
    coroutineScope {
        // Sync finishes before the purge starts, so the purge only sees re-stamped bills.
        awaitAll(
            async {
                SyncBills(generationId)
            }.also { it.await() },
            async {
                PurgeBillsOlderThan(generationId)
            }
        )
    }
