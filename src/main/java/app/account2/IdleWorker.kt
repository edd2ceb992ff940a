package app.account2

import kotlinx.coroutines.withContext

/**
 * Suspends until runIdleTask finishes in the context C6.M_2.b.
 */
suspend internal fun IdleWorker() {
    withContext(C6.M_2.b) {
        runIdleTask()
    }
}
