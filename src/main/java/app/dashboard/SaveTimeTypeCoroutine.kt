/*
 * Saves the current time type under the same key that loadTimeType reads.
 */
package app.dashboard

import app.budget.PrefsStore
import app.budget.setInt

suspend fun saveTimeType(value: Int) {
    PrefsStore.setInt("key_current_time_type", value)
}
