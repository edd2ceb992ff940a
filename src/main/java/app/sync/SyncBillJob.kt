/*
 * Saves an edited bill and fans out follow-up work. The previous record returned by deleteLedger
 * supplies the remote and sync ids, a missing uuid and the change flags. The bill is then
 * reinserted with a resolved currency id. Time syncing, record refresh and group currency
 * propagation run concurrently in the given scope and are all awaited. An upload follows only when
 * the attachments changed. The function returns the largest bill id seen.
 */
package app.sync

import app.bill.uploadRecord
import app.account.Bill
import app.util.toCalendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import kotlin.math.max

internal suspend fun syncBill(updateItem: Bill, scope: CoroutineScope): Long {
    var sourceId = ""
    var remoteId = ""
    var syncId = ""
    // Null means there is no prior record, so the ids stay empty and all change flags stay false.
    val source = LedgerRepository.deleteLedger(updateItem.id)
    var refChanged = false
    var categoryChanged = false
    var amountChanged = false
    if (source != null) {
        sourceId = AttachmentCodec.encode(source.attachments)
        remoteId = source.remoteId
        syncId = source.syncId
        if (updateItem.uuid.isEmpty()) {
            updateItem.uuid = source.uuid
        }
        refChanged = source.refKey() != updateItem.refKey()
        categoryChanged = source.currency.code != updateItem.currency.code
        amountChanged = source.exchangeRate != updateItem.exchangeRate
    }
    val targetId = AttachmentCodec.encode(updateItem.attachments)
    // Attachment changes are detected by comparing the encoded forms, and only then is the
    // millisecond randomized within the same second.
    if (sourceId != targetId) {
        updateItem.time = updateItem.time.toCalendar().apply {
            set(Calendar.MILLISECOND, (0..999).random())
        }.timeInMillis
    }
    updateItem.currency = if (updateItem.followsStandardCurrency()) {
        CurrencyRepository.standardCurrency
    } else {
        updateItem.currency
    }
    val dao = LedgerRepository.getRepository()
    val currency = updateItem.currency
    var maxUpdate = dao.insertBills(
        updateItem.copy(
            currency = currency.copy(id = withContext(Dispatchers.IO) { resolveCurrencyId(currency.id) }),
            remoteId = remoteId,
            syncId = syncId
        ).also { it.copyExtrasFrom(updateItem) }
    ).max()
    // This keeps the result at least as large as the bill's own id, even if the insert returns
    // smaller values.
    maxUpdate = max(maxUpdate, updateItem.id)
    joinAll(
        scope.launch {
            syncTime(updateItem, maxUpdate)
        },
        scope.launch {
            refreshRecords(
                refChanged,
                categoryChanged,
                amountChanged,
                updateItem
            )
        },
        scope.launch {
            applyBillChanges(
                categoryChanged,
                amountChanged,
                updateItem
            )
        }
    )
    if (sourceId != targetId) {
        withContext(Dispatchers.Default) {
            uploadRecord(updateItem)
        }
    }
    return maxUpdate
}
