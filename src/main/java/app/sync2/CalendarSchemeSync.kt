/*
 * Keeps the calendar schemes in step with the bills. Each emission of billsFlow is grouped, with
 * mapLatest cancelling an unfinished grouping when newer bills arrive. A fresh updater then
 * rebuilds the schemes on the IO dispatcher. The results are delivered to onSchemesLoaded in the
 * collector's context, and sync suspends for as long as the flow keeps emitting.
 */
package app.sync2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class CalendarSchemeSync(private val repository: SchemeRepository) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun sync() {
        repository.billsFlow
            .mapLatest { repository.groupBills(it) }
            .map { BillSchemeUpdater(repository).update(it) }
            .flowOn(Dispatchers.IO)
            .collect { repository.onSchemesLoaded(it) }
    }
}
