package app.background

import app.ui3.ListAdapterHolder
import app.ui3.ActivityHost
import coroutines.CoroutineHelper

private class LockedBlockRunner(
    private val lock: ListAdapterHolder,
    private val block: suspend () -> Unit,
    private val activityHost: ActivityHost,
) {

    /**
     * Failures from begin or block are swallowed, and end still runs afterwards.
     */
    suspend operator fun invoke() {
        runCatching {
            lock.begin()
            block()
        }
        runCatching {
            if (CoroutineHelper.isActive(activityHost)) {
                // Skipped once the activity host is no longer active.
                lock.end()
            }
        }
    }
}
