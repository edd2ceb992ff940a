/*
 * Chains source.limit through V_2 calls with a C_2 listener and a MergeBillGroups step, then
 * collects the final flow into StateUpdater2 with tag 22.
 */
package app.sync2

import F6.C_2
import F6.V_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ObserveFlowTask(
    private val source: SettingsViewModel7,
    private val includeAll: Boolean,
) {
    /**
     * Suspends until the combined flow finishes, because collect returns only then.
     */
    suspend fun run(scope: CoroutineScope) {
        val listener = C_2(10, null, source)
        val merged = V_2.n(source.limit, listener)
        val combined = V_2.m(merged, MergeBillGroups(scope, includeAll, source, null))
        V_2.l(combined, Dispatchers.IO)
            .collect(StateUpdater2(source, 22))
    }
}
