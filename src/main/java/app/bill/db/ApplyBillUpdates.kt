/*
 * Applies OverrideEndTimes and updateBillsByIds to the same id list in parallel, and suspends
 * until both complete.
 */
package app.bill.db

import java.util.ArrayList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun applyBillUpdates(
    bills: ArrayList<Long>,
    leaveCode: Long?,
    managerId: Long?
) {
    coroutineScope {
        // Inside updateBillsByIds, leaveCode becomes the new time and managerId the new accountId.
        awaitAll(
            async { OverrideEndTimes(bills, leaveCode, managerId) },
            async { updateBillsByIds(bills, leaveCode, managerId) }
        )
    }
}
