/*
 * Prefetches the ledger, then its custom categories, for each emitted ledger id on the IO
 * dispatcher, and collects the results into StateUpdater2.
 */
package app.sync2

import app.flow.FlowUtils
import kotlinx.coroutines.CoroutineScope

private suspend fun CategoryViewModel3.combineAndSave(scope: CoroutineScope) {
    FlowUtils.flowOn(
        FlowUtils.onEach(
            FlowUtils.onEach(
                ledgerIdFlow,
                this::prefetchLedger,
            ), this::prefetchCustomCategories
        ),
        CoroutineDispatchers.io()
    ).collect(StateUpdater2(this, scope, 3))
}
