/*
 * For one id, runs UpdatePreOrderByAccount and ProcessBillById as concurrent async children of the
 * given scope, awaiting both.
 */
package app.bill.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class RunBillProcessesInParallel(private val id: Long) {
    suspend operator fun invoke(scope: CoroutineScope) =
        awaitAll(
            scope.async { UpdatePreOrderByAccount(id).invoke() },
            scope.async { ProcessBillById(id).invoke() }
        )
}
