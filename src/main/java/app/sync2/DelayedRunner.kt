/*
 * Runs a CollectAndAwaitItems step on the default dispatcher and then invokes the given action.
 */
package app.sync2

import app.binding.LambdaRunnable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DelayedRunner(
    private val action: LambdaRunnable,
    private val scope: MainViewModel,
) {
    suspend fun run() {
        withContext(Dispatchers.Default, CollectAndAwaitItems(scope, null))
        // Runs only after the background step has returned.
        action.invoke()
    }
}
