/*
 * Runs the two launch loaders at the same time in the given scope and waits for both. It then
 * tells the callback whether lastLaunchTime was 0 before loading started.
 */
package app.sync2

import app.record.LaunchConfig
import app.ui2.BindingActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LaunchTaskRunner(
    private val repository: GroupStore,
    private val callback: BindingActionHandler,
    val launchData: LaunchConfig
) {
    suspend fun run(scope: CoroutineScope) {
        // Evaluated before both loaders run
        val hasTask = repository.lastLaunchTime == 0L
        // If either loader fails, awaitAll throws and the callback is never invoked.
        awaitAll(
            scope.async { repository.loadLaunchData(launchData) },
            scope.async { repository.loadLaunchState(launchData) }
        )
        callback.invoke(hasTask)
    }
}
