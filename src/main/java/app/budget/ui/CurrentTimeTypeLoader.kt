package app.budget.ui

import app.backup.dataStore
import app.backup.readInt

/**
 * Returns 1 when no time type has been stored.
 */
internal suspend fun loadCurrentTimeType() = dataStore.readInt("key_current_time_type", 1)

/**
 * The read above as the block that Java callers hand to runBlocking
 * (`new CurrentTimeTypeLoader(2, null)`).
 */
class CurrentTimeTypeLoader(kind: Int, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Int {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Int = loadCurrentTimeType()
}
