/*
 * Suspend job that pairs the count with the current pair, runs CounterUpdateBlock with it on the
 * IO dispatcher, and then stores that pair in the host's state flow.
 */
package app.sync2

import app.core.NetClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class CounterUpdateTask(
    private val count: Int,
    private val current: Pair<*, *>,
    private val host: BillItem
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(coroutineScope: CoroutineScope) {
        val updated = Pair(count, current);
        NetClient.instance;
        // withContext suspends until the block finishes, so the state is written only after the IO
        // work is done.
        withContext(Dispatchers.IO, CounterUpdateBlock(host, updated));
        val state = host.stateFlow;
        // The loop retries until the compare-and-set succeeds, so the last write it makes puts the
        // updated pair in the state.
        do {
            val previous = state.value;
            val next = updated;
        } while (!state.compareAndSet(previous, next));
    }
}
