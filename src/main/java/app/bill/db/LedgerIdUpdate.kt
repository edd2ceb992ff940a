/*
 * Moves the listed bills to one ledgerId with a parameterized UPDATE. It wraps the SQL, the ledger
 * id and the bill ids in a LongIdUpdate and runs it through runInTransactionSuspending on the bill
 * DAO's database.
 */
package app.bill.db

import app.bind.runInTransactionSuspending
import app.work.runner.appendPlaceholders
import kotlinx.coroutines.CoroutineScope

class LedgerIdUpdate(
    private val ledgerId: Long,
    private val billIds: java.util.ArrayList<Long>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val billDao = BillHolder.getBillDao()
        val builder = StringBuilder().append("UPDATE Bill SET ledgerId = ? WHERE id IN (")
        // The placeholder count follows billIds.size, and the ledgerId is bound as the first
        // parameter.
        appendPlaceholders(billIds.size, builder)
        builder.append(")")
        val updateOp = LongIdUpdate(
            builder.toString(),
            ledgerId,
            billIds,
            2,
        )
        runInTransactionSuspending(
            db = billDao.database,
            sql = updateOp,
            isReadOnly = false,
            inTransaction = true,
        )
    }
}
