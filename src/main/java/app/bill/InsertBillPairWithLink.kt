/*
 * Runs InsertBillRecordOnly and InsertBillLink concurrently with the same id, time, amount and
 * type, suspends until both finish, and cancels the other if one fails.
 */
package app.bill

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun InsertBillPairWithLink(
    id: Int,
    time: Long,
    amount: String,
    type: String
) = coroutineScope {
    awaitAll(
        async {
            InsertBillRecordOnly(id, time, amount, type)
        },
        async {
            InsertBillLink(id, time, amount, type)
        }
    )
}
