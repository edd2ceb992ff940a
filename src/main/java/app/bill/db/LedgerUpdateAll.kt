/*
 * Applies one ledgerId to a list of bill ids by starting two update blocks in the caller's scope
 * and returning both results.
 */
package app.bill.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LedgerUpdateAll(
    private val ledgerId: Long,
    private val billIds: java.util.ArrayList<Long>,
) : suspend (CoroutineScope) -> List<Unit> {
    // Runs both updates concurrently and waits for both to finish.
    override suspend operator fun invoke(scope: CoroutineScope): List<Unit> {
        // Both blocks get the same ledgerId and billIds, and awaitAll throws as soon as either of
        // them fails.
        return awaitAll(
            scope.async(block = BillTimeUpdate(ledgerId, billIds)),
            scope.async(block = LedgerIdUpdate(ledgerId, billIds)),
        )
    }
}
