package app.sync2

import app.backup.dataStore
import app.backup.readBoolean
import kotlinx.coroutines.CoroutineScope

/**
 * Whether the home page shows its month calendar instead of the range selector: the stored preset
 * "key_perset_205" (the calendar preset CalendarFetchLoader reads), on until it is turned off.
 */
class FeatureFlagLoader() : suspend (CoroutineScope) -> Boolean {
    /** The form CalendarFragment2 hands to runBlocking: `new FeatureFlagLoader(2, null)`. */
    constructor(kind: Int, completion: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun invoke(scope: CoroutineScope): Boolean = dataStore.readBoolean("key_perset_205", true)
}
