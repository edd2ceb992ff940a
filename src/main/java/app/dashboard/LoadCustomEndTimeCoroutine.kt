/*
 * Reads the stored custom period end time from PrefsStore, defaulting to -1.
 */
package app.dashboard

import app.budget.PrefsStore
import app.budget.getLong

suspend fun loadCustomEndTime(): Long {
    return PrefsStore.getLong("key_custom_end_time", -1L)
}
