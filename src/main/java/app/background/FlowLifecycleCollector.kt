package app.background

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each value of flow to collector, but only while lifecycleOwner is at least STARTED.
 */
internal class FlowLifecycleCollector(
    private val flow: F6.X_2<Any?>,
    private val lifecycleOwner: LifecycleOwner,
    private val collector: FlowCollector<Any?>,
) {

    /**
     * Suspends until the flow completes or the caller is cancelled; collection restarts whenever
     * the owner returns to STARTED.
     */
    suspend fun collect() {
        // Only forwards values while the owner is at least STARTED
        F6.V_2.h(flow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED))
            .collect(collector)
    }
}
