/*
 * Runs RemoveByKeyList and deleteBillsByRebateLinks concurrently with the same strings, which the
 * second job matches against rebateLink.
 */
package app.bill.db

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun removeBills(ids: Array<String>) {
    coroutineScope {
        awaitAll(
            async { RemoveByKeyList(ids, null).invoke(this, null) },
            async { deleteBillsByRebateLinks(ids) }
        )
    }
}
