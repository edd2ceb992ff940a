/*
 * Launches billCategorySyncA and billCategorySyncB concurrently with the same bills, category pair
 * and optional stats flags, then suspends until both complete.
 */
package app.bill.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun billCategoryPairSync(
    scope: CoroutineScope,
    billIds: List<Long>,
    firstCategory: String,
    secondCategory: String,
    includedInStats: Boolean?,
    includedInFamilyStats: Boolean?,
) {
    val jobA = scope.async {
        billCategorySyncA(
            billIds,
            firstCategory,
            secondCategory,
            includedInStats,
            includedInFamilyStats
        )
    }
    val jobB = scope.async {
        billCategorySyncB(
            billIds,
            firstCategory,
            secondCategory,
            includedInStats,
            includedInFamilyStats
        )
    }

    // Both jobs are already running when this is reached, and awaitAll rethrows the first failure
    // from either one.
    awaitAll(jobA, jobB)
}
