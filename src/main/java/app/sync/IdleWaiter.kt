/*
 * Suspends only while PayManager.runIoCoroutine runs.
 */
package app.sync

suspend fun waitWhileIdle() {
    PayManager.runIoCoroutine()
}
