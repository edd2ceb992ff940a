/*
 * Runs the category-state update and the Bill table category update concurrently in the given
 * scope and waits for both to complete.
 */
package app.bill.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun billCategorySync(
    scope: CoroutineScope,
    billIds: ArrayList<Long>,
    firstCategory: String,
    secondCategory: String,
) {
    val jobs = arrayOf(
        scope.async { billCategoryStateUpdater(firstCategory, secondCategory, billIds) },
        scope.async { billCategoryUpdater(firstCategory, secondCategory, billIds) },
    )

    // The spread passes the array of Deferreds as varargs.
    awaitAll(*jobs)
}
