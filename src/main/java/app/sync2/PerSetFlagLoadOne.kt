package app.sync2

import app.budget.PrefsStore
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the stored preference under its fixed key from the shared data store, with true given as
 * the default.
 */
class PerSetFlagLoadOne : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return PrefsStore.load(PrefsStore.dataStore, "key_perset_204", true)
    }
}
