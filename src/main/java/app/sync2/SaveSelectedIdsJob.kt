/*
 * Collects the ids of the owner's selected items and passes them with the query text to
 * UpdateBillNotesConcurrently on Dispatchers.Default. The job suspends until that task finishes,
 * and an empty selection still reaches it as an empty list.
 */
package app.sync2

import app.bill.UpdateBillNotesConcurrently
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SaveSelectedIdsJob(
    private val owner: Store,
    private val query: String
) {
    suspend fun run() {

        val items =
            owner.getSelectedItems()

        val ids =
            items.map { it.id }

        owner.prefsLazy.value

        withContext(
            Dispatchers.Default,
            UpdateBillNotesConcurrently(
                query,
                ids,
                null
            )
        )
    }
}
