/*
 * Runs OverrideTimestamps and UpdateBillsPreOrderTimeAccount concurrently over the same bill ids
 * with nullable start and end times.
 */
package app.bill.db

import java.util.ArrayList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun updateBillTimes2(
    bills: ArrayList<Long>,
    startTime: Long?,
    endTime: Long?
) {
    coroutineScope {
        // OverrideTimestamps takes the ids as generator, startTime as mask and endTime as
        // secondary.
        awaitAll(
            async { OverrideTimestamps(generator = bills, mask = startTime, secondary = endTime) },
            async { UpdateBillsPreOrderTimeAccount(bills, startTime, endTime) }
        )
    }
}
