/*
 * Loads the rebate items for the query on the Default dispatcher, then sets the enabled flag of
 * those items to isEnabled through the tag repository.
 */
package app.sync2

import app.ledger.state.RebateQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RebateViewModel.syncItemsCoroutine(
    query: RebateQuery,
    isEnabled: Boolean,
) {
    val items = withContext(Dispatchers.Default) { loadRebateItems(query) }
    tagRepository().setEnabled(items, isEnabled)
}
