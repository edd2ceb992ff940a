/*
 * Runs RemoveByGroupId and deleteBillsBefore concurrently for one cutoff time and waits for both
 * to finish.
 */
package app.bill.db

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun cleanupExpiredBills(time: Long) {
    coroutineScope {
        awaitAll(
            async { RemoveByGroupId(time) },
            async { deleteBillsBefore(time) }
        )
    }
}
