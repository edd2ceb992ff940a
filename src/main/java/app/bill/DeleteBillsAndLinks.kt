/*
 * Runs DeleteBillLinks and DeleteBillsByRebateLink concurrently on the same id array and returns
 * when both finish, and a failure in one cancels the other.
 */
package app.bill

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun DeleteBillsAndLinks(deletedIds: Array<String>) =
    coroutineScope {
        awaitAll(
            async {
                DeleteBillLinks(deletedIds)
            },
            async {
                DeleteBillsByRebateLink(deletedIds)
            }
        )
    }
