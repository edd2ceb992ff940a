/*
 * Waits a fixed number of milliseconds and then emits one stored value into a flow collector. It
 * is a suspend lambda over a CoroutineScope, so it can be handed to launch-style builders.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.coroutines.EventViewModel as BillRepository

class DelayedEmitter(
    val flow: FlowCollector<Any?>,
    val repository: BillRepository,
    val delayMillis: Long,
    val value: Any?,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers use: (flow, continuation (unused), repository, delay, value). */
    constructor(flow: FlowCollector<Any?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, repository: BillRepository, delayMillis: Long, value: Any?) :
        this(flow, repository, delayMillis, value)

    override suspend fun invoke(scope: CoroutineScope) {
        val delayMs = delayMillis
        // delay suspends without blocking the thread; if the coroutine is cancelled during the
        // wait, it throws and nothing is emitted.
        delay(delayMs)
        val value = this.value
        flow.emit(value)
    }
}
