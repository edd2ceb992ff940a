/*
 * Runs runIdleTask on the IO dispatcher, suspending the caller until it finishes.
 */
package app.account2

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend internal fun IdleWorker() {
    withContext(Dispatchers.IO) {
        runIdleTask()
    }
}
