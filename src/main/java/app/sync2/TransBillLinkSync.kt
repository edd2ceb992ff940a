/*
 * Turns one BillInfo into stored records. Types 16 and 17 with no accounts become a
 * LendBorrowEntity. Other types except 2 become one bill built with the import id and keys. Types
 * 2, 16 and 17 become an outgoing and incoming bill pair. With importKey set, the bills are posted
 * as an ImportBillEvent instead of being saved, and the result is true.
 */
package app.sync2

import app.entity.LendBorrowEntity
import app.event.ImportBillEvent
import app.eventbus.EventBusProvider
import app.eventbus.core.EventBusCore
import app.ledger.state.BillInfo
import app.sync.BillTagRepository
import app.sync.LedgerRepository
import app.settings2.LendBorrowRepository
import app.ui.toast.ToastHelper
import app.ui.util.toBill
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class TransBillLinkSync(
    private val value22: BillInfo,
    private val accountId: Long,
    private val bookId: Long,
    private val importKey: Boolean,
    private val importId: String,
    private val importKeys: String,
    private val appendRelation: Boolean
) {

    suspend operator fun invoke(scope: CoroutineScope): Boolean? {
        // Lazy so each repository is created only on the paths that use it.
        val billRepository = lazy { BillTagRepository() }
        val ledgerRepository = lazy { LedgerRepository() }

        val type = value22.type
        // types 16 and 17 without any account are stored as a single record
        if ((type == 16 || type == 17) && value22.fromAccountId == 0L && value22.toAccountId == 0L) {
            LendBorrowRepository.insert(
                LendBorrowEntity(
                    accountId,
                    type,
                    value22.amount,
                    value22.book,
                    value22.remark,
                    value22.note,
                    value22.time
                )
            )
            return null
        }

        // A zero accountId triggers NewBillTask on the single-bill path. For transfers it forces a
        // fresh link and leaves both bill ids at 0.
        val value55 = accountId == 0L
        if (type != 2 && type != 16 && type != 17) {
            if (importId.isEmpty() || importKeys.isEmpty()) {
                ToastHelper.show(2131887116, 0)
                // Without an import id and keys, nothing is saved and false is returned after the
                // toast.
                return false
            }
            val bill = value22.toBill(accountId, bookId, importId, importKeys)
            if (!importKey) {
                // The bill save and the relation update run concurrently in the caller's scope,
                // and a failure in either is rethrown by awaitAll.
                awaitAll(
                    scope.async { SaveImportedBillTask(bill, value22, billRepository).invoke(this) },
                    scope.async {
                        ImportRelationTask(appendRelation, value22, importId, importKeys, ledgerRepository).invoke(this)
                    }
                )
                if (value55) {
                    withContext(Dispatchers.IO) { NewBillTask(value22).invoke(this) }
                }
                return null
            }
            (EventBusProvider.core() as EventBusCore).postEvent(
                ImportBillEvent::class.java.name,
                ImportBillEvent(bill),
                0L
            )
            return true
        }

        // types 2, 16 and 17 are saved as two bills sharing one link
        if (value55 || value22.link.isEmpty()) {
            value22.link = "trans_bill_link_" + UUID.randomUUID()
        }
        var outBillId = 0L
        var inBillId = 0L
        if (!value55) {
            // An existing transfer reuses the ids of the two bills already on its link, so the
            // pair is rebuilt with those ids.
            val ids = billRepository.value.findLinkedIds(value22.link)
            outBillId = ids.first
            inBillId = ids.second
        }

        // value22 is changed in place. Its accountId switches from the source to the destination
        // between the two toBill calls, so their order matters.
        value22.accountId = value22.fromAccountId
        val outBill = value22.toBill(outBillId, bookId)
        if (!importKey) {
            billRepository.value.save(outBill)
        }

        value22.accountId = value22.toAccountId
        // The attachment stays only on the outgoing bill because it is cleared before the incoming
        // one is built.
        value22.attachment = null
        val inBill = value22.toBill(inBillId, bookId)
        if (importKey) {
            (EventBusProvider.core() as EventBusCore).postEvent(
                ImportBillEvent::class.java.name,
                ImportBillEvent(transferBills = Pair(outBill, inBill)),
                0L
            )
            return true
        }
        awaitAll(
            scope.async { SaveTransferBillTask(inBill, billRepository).invoke(this) },
            scope.async { TransferRelationTask(appendRelation, value22, ledgerRepository).invoke(this) }
        )
        return null
    }
}
