/*
 * Suspend job that runs FlushUnsentItems on the default dispatcher when the stats view model's
 * state holds items, and then invokes the completion callback.
 */
package app.sync2

import app.binding.LambdaRunnable
import app.core.NetClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class UnsentItemsFlusher(
    private val queue: StatsViewModel,
    private val onDone: LambdaRunnable
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(coroutineScope: CoroutineScope) {
        // With no items the job returns early, so onDone is not called.
        if (queue.getMutableState().value.items.isEmpty()) {
            return;
        };
        NetClient.instance;
        withContext(Dispatchers.Default, FlushUnsentItems(queue));
        onDone.invoke();
    }
}
