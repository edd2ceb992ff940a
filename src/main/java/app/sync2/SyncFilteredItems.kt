/*
 * Returns whatever loadSummary yields for the given bills, always passing includeAll as false,
 * whatever the caller's own setting is.
 */
package app.sync2

import app.account.Bill
import kotlinx.coroutines.CoroutineScope

internal class SyncFilteredItems(
    private val repository: BillListViewModel2,
    private val items: List<Bill>,
) {

    suspend fun run(scope: CoroutineScope) =
        repository.loadSummary(
            candidates = items,
            includeAll = false
        )
}
