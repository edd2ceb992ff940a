/*
 * Keeps the home header current by joining two streams: the saved set of header functions and the
 * header data loaded for each view-model state. Every new combination is built into header items
 * off the main thread and handed back to the owner.
 */
package app.sync2

import app.budget.PrefsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
class HeaderFuncsLoader(private val owner: WeatherViewModel) {
    suspend fun load(emitter: CoroutineScope) {
        val headerFuncs = PrefsStore.observe(PrefsStore.dataStore, "key_home_header_funcs_set").map { it.orEmpty() }
        // mapLatest cancels a load still in progress when a newer state arrives, so only the
        // latest state's data is emitted.
        val headerData = owner.observeState().mapLatest { owner.loadHeaderData(it) }
        // combine emits once both streams have a value, then again whenever either changes.
        combine(headerFuncs, headerData) { funcs, data -> owner.buildHeaderItems(emitter, funcs, data) }
            .flowOn(Dispatchers.IO)
            .collect { owner.updateHeader(it) }
    }
}
