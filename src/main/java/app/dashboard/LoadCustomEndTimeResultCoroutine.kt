package app.dashboard

import app.budget.PrefsStore
import app.budget.setLong

// Stores the custom end time and hands back the store's result
suspend fun loadCustomEndTimeResult(value: Long): Result<Unit> {
    // Writes the key that loadCustomEndTime reads back.
    return PrefsStore.setLong("key_custom_end_time", value)
}
