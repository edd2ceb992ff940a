/*
 * Suspends until the data store's flow, wrapped in DelayedFlowCollector, emits, and returns that
 * first value.
 */
package app.backup2

import app.backup.getDataStore
import app.bill.db.DelayedFlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

object DataSyncJob {

    suspend operator fun invoke() =
        DelayedFlowCollector(getDataStore().data, 0L, 4)
            .distinctUntilChanged()
            .first()

}
