/*
 * Reads budget settings once by mapping DataStore snapshots through BudgetRepository.readSettings
 * and returning the first result.
 */
package app.sync

import app.budget.PrefsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class BudgetDataLoader : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        PrefsStore.dataStore.data.map { BudgetRepository.readSettings(it) }.distinctUntilChanged().first()
}
