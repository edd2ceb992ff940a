/*
 * Runs the view model's flow through two InstallmentFlowTransform stages, mode 0 then mode 1, and
 * forwards each result to StateUpdater, with upstream work on IO.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class ObserveFlowEmissions(private val collector: BudgetListViewModel, private val scope: CoroutineScope) {
    suspend operator fun invoke() {
        K6.Q_2.o(
            K6.Q_2.o(this.collector.flow, InstallmentFlowTransform(0, null, this.collector)),
            InstallmentFlowTransform(1, null, this.collector)
        )
            .flowOn(Dispatchers.IO)
            .collect(StateUpdater(this.collector, scope, 0))
    }
}
