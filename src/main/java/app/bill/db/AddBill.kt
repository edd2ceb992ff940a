/*
 * Runs SetCurrencyByTarget and insertBill2 concurrently with the same bill arguments, and returns
 * only after both finish.
 */
package app.bill.db

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun addBill(
    type: Int,
    time: Long,
    accountId: String,
    rebateLink: String
) {
    // If either job throws, coroutineScope cancels the other and rethrows.
    coroutineScope {
        awaitAll(
            async { SetCurrencyByTarget(type, time, accountId, rebateLink) },
            async { insertBill2(type, time, accountId, rebateLink) }
        )
    }
}
