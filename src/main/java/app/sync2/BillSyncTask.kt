/*
 * Synchronizes the owner's current bill: item and note sync blocks run concurrently, then the
 * items are reloaded under the bill's key and saved back. Unlinked bills also get their record
 * updated and report true to the callback. Linked bills have their items stored under an id parsed
 * from the link key and report false.
 */
package app.sync2

import app.account.BillQuery
import app.callback.DefaultCallback
import app.util.IdUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class BillSyncTask(
    private val owner: ListSyncSource,
    private val callback: DefaultCallback,
    private val query: BillQuery,
    private val keepPending: Boolean,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val bill = owner.currentBill ?: return
        // Linked bills sync under their linkId, and unlinked ones under their billKey().
        val key = if (bill.isLinked()) bill.linkId else bill.billKey()

        // Both blocks must finish before items are loaded, so the load sees their writes.
        awaitAll(
            scope.async { SyncItemBlock(owner, query, bill, keepPending, key)(this) },
            scope.async { NoteSyncBlock(query, owner, keepPending)(this) },
        )

        val items = owner.ledgerStore.loadItems(key)
        if (!bill.isLinked()) {
            // With keepPending set, the query's pending flag is left as it was.
            if (!keepPending) {
                query.pending = false
            }
            owner.ledgerStore.updateBill(bill, query)
            owner.ledgerStore.saveItems(bill, items)
            callback.invoke(true)
            return
        }

        // Linked bills are stored again under the id parsed from their link key
        val id = IdUtils.parseId(key)
        owner.ledgerStore.replaceItems(id, items)
        // If no bill exists for the parsed id, items are only replaced and the callback still
        // fires.
        val saved = owner.ledgerStore.findBill(id)
        if (saved != null) {
            owner.ledgerStore.saveItems(saved, items)
        }
        callback.invoke(false)
    }
}
