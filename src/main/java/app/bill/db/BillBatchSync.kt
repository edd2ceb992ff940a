/*
 * Runs the ProcessBillBillLink and UpdateBillBillLink invocations concurrently in the caller's
 * scope with the same name and id list, awaiting both.
 */
package app.bill.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class BillBatchSync(
    private val billName: String,
    private val idsCopy: ArrayList<Long>
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        awaitAll(
            scope.async { ProcessBillBillLink(billName, idsCopy).invoke() },
            scope.async { UpdateBillBillLink(billName, idsCopy).invoke() }
        )
}
