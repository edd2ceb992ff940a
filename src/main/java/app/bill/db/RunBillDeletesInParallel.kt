package app.bill.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class RunBillDeletesInParallel(private val idsCopy: LongArray) {

    /**
     * Both tasks share one array and run concurrently; either failure fails the call.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        awaitAll(
            scope.async { ClearBillsAfterBaseTime(idsCopy).invoke() },
            scope.async { DeleteBillsByIds(idsCopy).invoke() }
        )
}
