/*
 * Watches the source's filter flow, loads timeframe data for the given key on each filter value
 * and switches to a new inner flow built from that data. Everything emitted is delivered to an
 * action callback.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

internal class StateSyncJob(
    private val source: ItemGroupViewModel,
    private val key: String,
    private val refresh: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        // mapLatest and flatMapLatest cancel the running load or inner flow when a newer filter
        // arrives, so only the latest filter's data reaches the callback. flowOn moves that
        // upstream work to IO while collection stays in the caller's context. run suspends until
        // the filter flow completes.
        source.filterFlow.mapLatest(LoadTimeframeData(source = source, timestamp = key))
            .flatMapLatest(StateSyncCollector(scope, refresh, source))
            .flowOn(Dispatchers.IO)
            .collect(ActionCallback(source, 18))
    }
}
