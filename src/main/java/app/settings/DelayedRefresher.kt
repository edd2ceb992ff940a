/*
 * Waits 200 milliseconds, then closes the picker through dismissSafely.
 */
package app.settings

import kotlinx.coroutines.delay

private suspend fun OptionPickerDialog2.delayedRefresh() {
    delay(200)
    dismissSafely()
}
