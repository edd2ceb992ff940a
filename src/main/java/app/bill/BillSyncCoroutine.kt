/*
 * Runs ClickListener and TabListener concurrently with the same timestamp and suspends until both
 * finish, and coroutineScope cancels the other if either fails.
 */
package app.bill

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun BillSyncCoroutine(timestamp: Long) =
    coroutineScope {
        awaitAll(
            async {
                ClickListener(timestamp)
            },
            async {
                TabListener(timestamp)
            }
        )
    }
