/*
 * Runs the account-state update and the Bill table account update for the same bills concurrently
 * in the given scope, returning once both finish.
 */
package app.bill.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun billAccountSync(scope: CoroutineScope, accountId: Long, billIds: ArrayList<Long>) {
    val jobs = listOf(
        scope.async { billAccountStateUpdater(accountId, billIds) },
        scope.async { billAccountUpdater(accountId, billIds) },
    )

    awaitAll(*jobs.toTypedArray())
}
