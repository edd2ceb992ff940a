package app.budget.ui

import app.backup.dataStore
import app.backup.readLong

/**
 * Returns -1 when no custom end time has been stored.
 */
internal suspend fun loadCustomEndTime() = dataStore.readLong("key_custom_end_time", -1)

/**
 * The read above as the block that Java callers hand to runBlocking
 * (`new CustomEndTimeLoader(2, null)`).
 */
class CustomEndTimeLoader(kind: Int, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Long {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Long = loadCustomEndTime()
}
