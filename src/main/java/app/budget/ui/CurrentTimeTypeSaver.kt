package app.budget.ui

import app.backup.dataStore
import app.backup.putInt

internal suspend fun saveCurrentTimeType(type: Int) {
    // Writes the same key that loadCurrentTimeType reads.
    dataStore.putInt("key_current_time_type", type)
}

/**
 * The write above as the block that Java callers hand to launch
 * (`new CurrentTimeTypeSaver(value, null)`).
 */
class CurrentTimeTypeSaver(private val value: Int, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        saveCurrentTimeType(value)
    }
}
