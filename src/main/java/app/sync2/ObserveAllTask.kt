/*
 * Passes each elapsedFlow value through two SourceMapTask stages, mode 0 then mode 1, and collects
 * the result into the owner's state.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class ObserveAllTask(private val owner: BillTimerViewModel) {
    suspend fun CoroutineScope.invoke() {
        owner.elapsedFlow
            .transformLatest { key -> SourceMapTask(0, owner).invoke(this, key) }
            .transformLatest { key -> SourceMapTask(1, owner).invoke(this, key) }
            .flowOn(Dispatchers.Default)
            .collect(StateUpdater2(owner, this))
    }
}
