/*
 * Suspends until the integer preference flow from PrefsStore emits, then returns that first value.
 * Later changes are ignored.
 */
package app.sync2

import app.budget.PrefsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class RemoteConfigFetch : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return PrefsStore.intFlow(PrefsStore.dataStore, "7d90d4270051f2d93176676a1db7d804", 0).first()
    }
}
