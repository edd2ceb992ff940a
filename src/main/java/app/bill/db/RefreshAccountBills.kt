/*
 * Runs RemoveByCode and ProcessBillByKey concurrently for one account id and suspends until both
 * complete.
 */
package app.bill.db

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun refreshAccountBills(accountId: String) {
    coroutineScope {
        awaitAll(
            async { RemoveByCode(accountId) },
            async { ProcessBillByKey(accountId) }
        )
    }
}
