package app.budget.ui

import app.backup.dataStore
import app.backup.readLong

/**
 * Returns -1 when no custom start time has been stored.
 */
internal suspend fun loadCustomStartTime() = dataStore.readLong("key_custom_start_time", -1)

/**
 * The read above as the block that Java callers hand to runBlocking
 * (`new CustomStartTimeLoader(2, null)`).
 */
class CustomStartTimeLoader(kind: Int, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Long {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Long = loadCustomStartTime()
}
