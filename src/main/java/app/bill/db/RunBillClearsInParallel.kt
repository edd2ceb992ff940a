/*
 * Starts UpdateBillReminder and ClearBillTable as two async children of the given scope and waits
 * for both.
 */
package app.bill.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class RunBillClearsInParallel {
    suspend operator fun invoke(scope: CoroutineScope) =
        awaitAll(
            scope.async { UpdateBillReminder().invoke() },
            scope.async { ClearBillTable().invoke() }
        )
}
