/*
 * Reads the current time type from PrefsStore, defaulting to 1.
 */
package app.dashboard

import app.budget.PrefsStore
import app.budget.getInt

suspend fun loadTimeType(): Int {
    return PrefsStore.getInt("key_current_time_type", 1)
}
