/*
 * Saves a bill record in one of three ways, depending on its kind and accounts: as a single debt
 * record, as one bill plus a remembered category mapping, or as an outgoing and incoming pair. The
 * debt-record path ignores debug. The other paths post a BillAddedEvent in debug instead of
 * saving. Both stores are created lazily, so paths that never use them never construct them. The
 * result is null after saving, true after posting, and false when linkName or ownerId is empty.
 */
package app.sync2

import app.account2.CategoryMapStore
import app.account2.DebtRepository
import app.account2.LedgerCategoryStore
import app.bill.toBill
import app.bill2.BillRecord3
import app.bus.postEvent
import app.entity.DebtRecord
import app.event.BillAddedEvent
import app.util.showToastFromResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.util.UUID

class BillLinkCreator(
    private val bill: BillRecord3,
    private val timeoutMillis: Long,
    private val delayMillis: Long,
    private val debug: Boolean,
    private val linkName: String,
    private val ownerId: String,
    private val replace: Boolean
) {

    suspend fun create(scope: CoroutineScope): Boolean? {
        val preset = lazy { LedgerCategoryStore() }
        val categoryMap = lazy { CategoryMapStore() }
        val kind = bill.kind
        if ((kind == 16 || kind == 17) && bill.fromAccountId == 0L && bill.toAccountId == 0L) {
            // Without accounts only a single record is stored
            DebtRepository.dao().insert(
                DebtRecord(timeoutMillis, kind, bill.amount, bill.category, bill.remark, bill.tags, bill.time)
            )
            return null
        }
        // A zero timeoutMillis marks a new bill. For the single path this means notifyBillAdded
        // runs, and for the pair path it means a fresh link id and zero ids.
        val isNew = timeoutMillis == 0L

        if (kind != 2 && kind != 16 && kind != 17) {
            if (linkName.isEmpty() || ownerId.isEmpty()) {
                // Stops before anything is built or stored.
                showToastFromResource(2131887092, 0)
                return false
            }

            val result = bill.toBill(timeoutMillis, delayMillis, linkName, ownerId)
            if (debug) {
                postEvent(BillAddedEvent(bill = result))
                return true
            }
            // Both saves run concurrently in the caller's scope, and awaitAll waits for both of
            // them.
            awaitAll(
                scope.async { preset.value.saveLinkedBill(result, bill) },
                scope.async { categoryMap.value.remember(replace, bill, linkName, ownerId) }
            )
            // Only new bills trigger the notification, and it runs on the IO dispatcher.
            if (isNew) {
                withContext(Dispatchers.IO) {
                    notifyBillAdded(bill)
                }
            }
            return null
        }

        // Transfer-like kinds are saved as an outgoing and an incoming bill sharing one link id
        if (isNew || bill.linkId.isEmpty()) {
            // Editing keeps an existing link id so the saved pair can be found again.
            bill.linkId = "trans_bill_link_" + UUID.randomUUID()
        }
        var outgoingId = 0L
        var incomingId = 0L
        // When editing, the ids of the saved pair are looked up and reused, so toBill updates
        // those bills instead of using zero.
        if (!isNew) {
            val ids = preset.value.findLinkedBillIds(bill.linkId)
            outgoingId = ids.first
            incomingId = ids.second
        }
        // toBill reads bill.accountId, so it must be set before each call. Afterwards the caller's
        // bill keeps toAccountId and a null attachment.
        bill.accountId = bill.fromAccountId
        val outgoing = bill.toBill(outgoingId, delayMillis)
        // The outgoing bill is saved before the incoming one is built.
        if (!debug) {
            preset.value.saveBill(outgoing)
        }
        bill.accountId = bill.toAccountId
        // The attachment is cleared, so only the outgoing bill is built with it.
        bill.attachment = null
        val incoming = bill.toBill(incomingId, delayMillis)
        if (debug) {
            postEvent(BillAddedEvent(transferBills = Pair(outgoing, incoming)))
            return true
        }
        awaitAll(
            scope.async { preset.value.saveBill(incoming) },
            scope.async { categoryMap.value.remember(replace, bill) }
        )
        return null
    }
}
