/*
 * Runs UpdateMatchingNames and updateBill concurrently with the same type, time, accountId and
 * rebateLink, and waits for both.
 */
package app.bill.db

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun saveBill(
    type: Int,
    time: Long,
    accountId: String,
    rebateLink: String
) {
    coroutineScope {
        // UpdateMatchingNames gets null as its third argument, and its result is invoked with this
        // scope.
        awaitAll(
            async { UpdateMatchingNames(type, time, null, accountId, rebateLink).invoke(this, null) },
            async { updateBill(type, time, accountId, rebateLink) }
        )
    }
}
