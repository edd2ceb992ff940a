/*
 * Runs UpdateBillsTime and UpdateBillTimeAndAccount concurrently on the same ids and optional
 * values, suspends until both finish, and cancels the other if either fails.
 */
package app.bill

import java.util.ArrayList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun UpdateBillsBatch(
    ids: ArrayList<Long>,
    time: Long?,
    accountId: Long?
) = coroutineScope {
    awaitAll(
        async {
            UpdateBillsTime(ids, time, accountId)
        },
        async {
            UpdateBillTimeAndAccount(ids, time, accountId)
        }
    )
}
