/*
 * Collects the controller's total flow, transformed on the IO dispatcher, into a ConfigCollector
 * bound to the controller, suspending while collection runs.
 */
package app.sync2

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class ConfigObserver(private val controller: BillViewModel2) {
    suspend fun run() {
        val flow = F6.V_2.n(controller.totalFlow, TotalTransform(0, null, controller)).flowOn(Dispatchers.IO)
        val collector = ConfigCollector(controller, 4)
        flow.collect(collector)
    }
}
