/*
 * Deletes the ledger stored under the record's billId through the formatter repository held by the
 * parent.
 */
package app.sync2

import app.bill2.BillRecord

suspend fun clearSelectionCoroutine(
    parent: ReportViewModel,
    entry: BillRecord,
) {
    val repository = parent.formatter.value
    repository.deleteLedger(entry.billId)
}
