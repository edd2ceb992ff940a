/*
 * Waits 200 milliseconds, then refreshes the owner.
 */
package app.ui5

import kotlinx.coroutines.delay

suspend fun hideAfterDelayJob(owner: TransactionViewModel): Unit {
    delay(timeMillis = 200L); owner.refresh()
}
