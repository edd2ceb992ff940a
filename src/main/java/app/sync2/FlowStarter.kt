/*
 * Collects the stats repository's flow into a StatsCollector bound to the refresher, with the
 * upstream running on IO, and suspends until the flow completes.
 */
package app.sync2

import app.ui.stats.StatsCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FlowStarter(private val coroutine: StatsRefresher) {

    suspend operator fun invoke(scope: CoroutineScope) {
        coroutine.statsRepository.value.observeStats()
            .flowOn(Dispatchers.IO)
            .collect(StatsCollector(coroutine))
    }
}
