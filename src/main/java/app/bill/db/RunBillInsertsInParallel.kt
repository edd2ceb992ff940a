/*
 * Runs SetPdfLinkForBills and InsertBill concurrently in the caller's scope with the same type,
 * year, month and day, and returns both results.
 */
package app.bill.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class RunBillInsertsInParallel(
    private val type: Int,
    private val year: Long,
    private val month: String,
    private val day: String
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        awaitAll(
            scope.async { SetPdfLinkForBills(type, year, month, day).invoke() },
            scope.async { InsertBill(type, year, month, day).invoke() }
        )
}
