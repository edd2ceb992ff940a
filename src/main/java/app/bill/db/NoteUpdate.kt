/*
 * Writes one note to every listed bill with a parameterized UPDATE. It passes the SQL, the note
 * and the ids to a DialogActionHandler, which runInTransactionSuspending executes on the bill
 * DAO's database.
 */
package app.bill.db

import app.bind.runInTransactionSuspending
import app.ui2.DialogActionHandler
import app.work.runner.appendPlaceholders
import kotlinx.coroutines.CoroutineScope

class NoteUpdate(
    private val note: String,
    private val billIds: java.util.ArrayList<Long>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val billDao = BillHolder.getBillDao()
        val builder = StringBuilder().append("UPDATE Bill SET note = ? WHERE id IN (")
        // The note is bound as a parameter rather than joined into the SQL text, and the
        // placeholder count follows billIds.size.
        appendPlaceholders(billIds.size, builder)
        builder.append(")")
        val updateOp = DialogActionHandler(
            sql = builder.toString(),
            value = note,
            ids = billIds,
            kind = 2,
        )
        runInTransactionSuspending(
            database = billDao.database,
            block = updateOp,
            allowAutoManage = false,
            offMainThread = true,
        )
    }
}
