/*
 * Builds a flow from the source's inputFlow, runs its upstream work on Dispatchers.IO, and feeds
 * each value to a ValueUpdater for the same source.
 */
package app.sync2

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class CollectFlowJob(
    private val source: Environment2
) {
    suspend fun run() {
        val flow = K6.Q_2.o(
            source.inputFlow,
            K6.z_2(3, source, null)
        )
        val shared = K6.F_2(flow, 0).flowOn(Dispatchers.IO)

        shared.collect(ValueUpdater(source, 0))
    }
}
