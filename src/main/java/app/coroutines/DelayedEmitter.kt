package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayedEmitter(
    val flow: FlowCollector<Any?>,
    val repository: BillRepository,
    val delayMillis: Long,
    val value: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val delayMs = delayMillis
        delay(delayMs)
        val value = this.value
        flow.emit(value)
    }
}
