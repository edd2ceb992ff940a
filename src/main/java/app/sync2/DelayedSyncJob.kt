/*
 * Runs in one of two modes. With no positive delay, it keeps the host's bill list filtered by the
 * current note text, and the filtering runs on the IO dispatcher. Otherwise, it looks up one
 * ledger entry, reports that entry's detail through the callback and sets the title. After that,
 * it keeps following note changes.
 */
package app.sync2

import app.calendar.util.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class DelayedSyncJob(
    private val delayMillis: Long,
    private val host: Environment2,
    private val callback: (Any?) -> Unit,
    private val key: Long?,
    private val tag: String,
    private val intervalMillis: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val note = host.note
        val ledger = host.repository
        // A zero or negative delayMillis selects list mode. Any positive value is used as the
        // lookup argument to getLedgerFlow.
        if (delayMillis <= 0L) {
            host.updateTitle(tag)
            combine(note, ledger.value.getObserveBills(intervalMillis)) { text, bills ->
                DateUtils.filterBills(bills, text, intervalMillis)
            }
                .flowOn(Dispatchers.IO)
                .collect { host.showBills(it) }
            return
        }
        val bill = ledger.value.getLedgerFlow(delayMillis)
        // When no entry is found, the callback gets null and the title and note are left
        // untouched.
        if (bill == null) {
            callback(null)
            return
        }
        callback(DateUtils.toDetail(bill, key))
        host.updateTitle(DateUtils.formatTitle(bill.typeName, bill.time, bill.remark))
        // a state flow never completes, so this keeps following the note
        note.collect { host.onNoteChanged(it) }
    }
}
