package app.dashboard

import app.budget.PrefsStore
import app.budget.setLong

// Stores the custom start time and hands back the store's result
suspend fun loadCustomStartTimeResult(value: Long): Result<Unit> {
    // Writes the key that loadCustomStartTime reads back.
    return PrefsStore.setLong("key_custom_start_time", value)
}
