/*
 * Builds a record for the bill through RecordFactory and saves it to the holder's repository,
 * returning the save result.
 */
package app.sync2

import app.ledger.state.Bill
import app.ui.util.RecordFactory
import app.sync.BillRecord

internal class SaveRecordTask(
    private val repo: BillRepositoryHolder,
    private val bill: Bill,
    private val record: BillRecord,
    private val isReturn: Boolean,
    private val remark: String,
) {
    suspend fun run(): Any? {
        val ledger = repo.getRepository()
        // A non-default record contributes ledger id 0 instead of its own id.
        val ledgerId = if (record.isDefault()) record.id else 0L
        // Return records use mode 3, all others mode 4.
        val mode = if (isReturn) 3 else 4

        val model = RecordFactory.create(
            bill,
            ledgerId,
            record.version,
            mode,
            remark,
            "",
        )

        return ledger.saveRecord(model)
    }
}
