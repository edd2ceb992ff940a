/*
 * Runs SessionPrepareTask on the IO dispatcher and waits for it to finish. Only then does it watch
 * an integer preference from the shared data store, defaulting to 0, map each value with
 * SessionCollector for the given scope, and pass the results to a ConfigCollector bound to the
 * service.
 */
package app.sync2

import app.budget.PrefsStore as DataStoreKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SessionStarter(private val scope: CoroutineScope, private val service: SessionService) {
    suspend fun run() {
        withContext(Dispatchers.IO, SessionPrepareTask(2, null))
        val dataStore = DataStoreKt.getDataStore()
        val key = DataStoreKt.intFlow(dataStore, "7d90d4270051f2d93176676a1db7d804", 0)
        val flow = F6.V_2.m(key, SessionCollector(scope, null)).flowOn(Dispatchers.IO)
        flow.collect(ConfigCollector(service, 8))
    }
}
