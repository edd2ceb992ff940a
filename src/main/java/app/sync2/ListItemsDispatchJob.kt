/*
 * Collects the ids of the owner's selected bills and passes them with limit to the database's
 * updateBillTimes in one call.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope

class ListItemsDispatchJob(
    private val owner: SelectionViewModel,
    private val limit: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ids = owner.selectedBills().map { it.id }
        owner.database.value.updateBillTimes(limit, ids)
    }
}
