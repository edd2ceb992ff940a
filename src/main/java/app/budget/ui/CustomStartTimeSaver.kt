package app.budget.ui

import app.backup.dataStore
import app.backup.putLong

/**
 * Writes the key that loadCustomStartTime reads back.
 */
internal suspend fun saveCustomStartTime(startTime: Long) = dataStore.putLong("key_custom_start_time", startTime)

/**
 * The write above as the block that Java callers hand to runBlocking
 * (`new CustomStartTimeSaver(value, null)`).
 */
class CustomStartTimeSaver(private val value: Long, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        saveCustomStartTime(value)
    }
}
