/*
 * Fetches a flow for one key from the repository and collects it. For each value it collects, it
 * launches a new coroutine on the given main dispatcher that hands the value to the callback. The
 * secondary constructor wraps a Java-style Function1 as the Kotlin callback.
 */
package app.coroutines

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.coroutines.EventViewModel as BillRepository

class PageLoader(
    val repository: BillRepository,
    val key: String,
    val consumer: MainCoroutineDispatcher,
    val callback: (Any) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers use (a trailing continuation, unused). */
    constructor(repository: BillRepository, key: String, consumer: MainCoroutineDispatcher, callback: kotlin.jvm.functions.Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(repository, key, consumer, { value: Any -> callback.invoke(value); Unit })

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = repository.fetch(key, false)
        // Each value gets its own child of scope, so collection does not wait for the callback;
        // any exception thrown inside is caught and dropped.
        flow.collect { value -> scope.launch(consumer) { try { callback(value as Any) } catch (e: Exception) { } } }
    }
}
