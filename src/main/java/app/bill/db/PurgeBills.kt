/*
 * Runs RemoveByParentIdKeep and deleteBillsAt concurrently for one time value and waits for both.
 */
package app.bill.db

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun purgeBills(time: Long) {
    coroutineScope {
        awaitAll(
            async { RemoveByParentIdKeep(time) },
            async { deleteBillsAt(time) }
        )
    }
}
