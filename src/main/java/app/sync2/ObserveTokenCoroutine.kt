/*
 * Observes a preference from the data store, wraps it with K6.F_2, runs upstream on IO and
 * collects every emission into an ObserveAction for host, suspending while collecting.
 */
package app.sync2

import app.budget.PrefsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun observeTokenCoroutine(host: AuthHost) {
    val token = PrefsStore.observeValue(PrefsStore.dataStore, "59a0001ef0d2f08f4ade2123f2290b63")
    val flow = K6.F_2(token, 11).flowOn(Dispatchers.IO)
    flow.collect(ObserveAction(1, host))
}
