/*
 * Watches the data store, maps each preferences snapshot to a boolean on IO, and passes only
 * changed values to an ItemsCollector in visibility mode.
 */
package app.budget.ui

import app.backup.dataStore
import app.account2.BudgetStore
import app.ui3.CarouselView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal suspend fun launchItemsFlow(view: CarouselView) {
    dataStore.data
        .map { preferences -> BudgetStore.readBoolean(preferences) }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .collect(ItemsCollector(view, 0))
}
