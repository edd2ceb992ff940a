/*
 * Keeps the record list state's bills in step with the database. The type filter and two change
 * flows, each from its own observeChanges call, are combined, and GroupedSectionLoader loads each
 * combination on the IO dispatcher. Every resulting list goes to StateUpdater.
 */
package app.sync2

import app.sync1.ChangeFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class CollectBalances(val shopStats: RecordListState, private val scope: CoroutineScope) {
    suspend operator fun invoke() {
        val changes = this.shopStats.billRepository.dao.observeChanges()
        val firstList = ChangeFlow(changes, 0)
        val changes2 = this.shopStats.billRepository.dao.observeChanges()
        // combine waits until all three inputs have emitted once, then recomputes whenever any of
        // them emits again. collect suspends for as long as the combined flow keeps emitting.
        combine(
            this.shopStats.typeFilter,
            firstList,
            ChangeFlow(changes2, 1),
            GroupedSectionLoader(scope, this.shopStats)::invoke
        )
            .flowOn(Dispatchers.IO)
            .collect(StateUpdater(this.shopStats, 12))
    }
}
