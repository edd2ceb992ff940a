/*
 * Sets one includeBudget value on a list of bill ids by starting two update blocks in the caller's
 * scope and returning both results.
 */
package app.bill.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class BudgetUpdateAll(
    private val billIds: java.util.ArrayList<Long>,
    private val includeBudget: Boolean,
) : suspend (CoroutineScope) -> List<Unit> {
    // Runs both updates concurrently and waits for both to finish.
    override suspend operator fun invoke(scope: CoroutineScope): List<Unit> {
        // Both blocks share the same billIds list, and awaitAll throws as soon as either of them
        // fails.
        return awaitAll(
            scope.async(block = BillIncludeBudgetUpdate(billIds, includeBudget)),
            scope.async(block = IncludeBudgetUpdate(billIds, includeBudget)),
        )
    }
}
