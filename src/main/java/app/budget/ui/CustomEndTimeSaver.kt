package app.budget.ui

import app.backup.dataStore
import app.backup.putLong

/**
 * Writes the key that loadCustomEndTime reads back.
 */
internal suspend fun saveCustomEndTime(endTime: Long) = dataStore.putLong("key_custom_end_time", endTime)

/**
 * The write above as the block that Java callers hand to runBlocking
 * (`new CustomEndTimeSaver(value, null)`).
 */
class CustomEndTimeSaver(private val value: Long, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        saveCustomEndTime(value)
    }
}
