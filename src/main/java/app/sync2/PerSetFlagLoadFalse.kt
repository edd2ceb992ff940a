/*
 * Returns the stored preference under a fixed key from the shared data store, with false given as
 * the default.
 */
package app.sync2

import app.budget.PrefsStore
import kotlinx.coroutines.CoroutineScope

class PerSetFlagLoadFalse : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return PrefsStore.load(PrefsStore.dataStore, "key_perset_208", false)
    }
}
