package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * CacheViewModel.startTimedLoad's block: waits [delayMillis] in the view model's scope, then runs
 * [action]; cancelled with the scope (or through the returned Job) before it fires, it never runs.
 */
class DelayedInvoke(
    private val owner: CacheViewModel,
    private val delayMillis: Long,
    private val action: () -> Any?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        action()
    }
}
