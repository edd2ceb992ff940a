/*
 * Suspending call that only runs SetupTask.execute() and returns nothing.
 */
package app.startup2

import app.setup.SetupTask

suspend fun delayedCheck() {
    SetupTask.execute()
}
