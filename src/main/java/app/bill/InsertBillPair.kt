/*
 * Runs InsertBillLinkRecord and InsertBillRecord concurrently with identical arguments and
 * suspends until both complete, and if either throws, coroutineScope cancels the other and
 * rethrows.
 */
package app.bill

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun InsertBillPair(
    id: Int,
    amount: Long,
    type: String,
    accountId: String
) = coroutineScope {
    awaitAll(
        async {
            InsertBillLinkRecord(id, amount, type, accountId)
        },
        async {
            InsertBillRecord(id, amount, type, accountId)
        }
    )
}
