/*
 * Reads the stored custom period start time from PrefsStore, defaulting to -1.
 */
package app.dashboard

import app.budget.PrefsStore
import app.budget.getLong

suspend fun loadCustomStartTime(): Long {
    return PrefsStore.getLong("key_custom_start_time", -1L)
}
