/*
 * Runs BillQueryTask on the IO dispatcher with the owner's query start, end and filters. It
 * suspends until the task finishes and returns its result unchanged.
 */
package app.sync2

import app.sync.BillQueryTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordSyncTask(
    private val owner: HomeViewModel3
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        owner.repository
        return withContext(
            Dispatchers.IO,
            BillQueryTask(owner.queryStart, owner.queryEnd, owner.filters, null)
        )
    }
}
