/*
 * Runs ReplaceBillsByTypeIds and UpdateBillTimes concurrently with one shared id list and time,
 * awaiting both; UpdateBillTimes takes the arguments in swapped order.
 */
package app.bill.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class RunBillUpdatesInParallel(
    private val idsCopy: ArrayList<Long>, private val time: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        awaitAll(
            scope.async { ReplaceBillsByTypeIds(idsCopy, time).invoke() },
            scope.async { UpdateBillTimes(time, idsCopy).invoke() }
        )
}
