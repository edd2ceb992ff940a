/*
 * Builds a parameterized UPDATE that sets includeBudget on the listed bill ids. It packs the SQL,
 * the flag and the ids into a BooleanIdUpdate, then runs that through runInTransactionSuspending
 * on the bill DAO's database.
 */
package app.bill.db

import app.bind.runInTransactionSuspending
import app.work.runner.appendPlaceholders
import kotlinx.coroutines.CoroutineScope

class IncludeBudgetUpdate(
    private val billIds: java.util.ArrayList<Long>,
    private val includeBudget: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val billDao = BillHolder.getBillDao()
        val builder = StringBuilder().append("UPDATE Bill SET includeBudget = ? WHERE id IN (")
        // The placeholder count comes from billIds.size, so it matches the ids handed to
        // BooleanIdUpdate below.
        appendPlaceholders(billIds.size, builder)
        builder.append(")")
        val updateOp = BooleanIdUpdate(
            kind = 0,
            sql = builder.toString(),
            flag = includeBudget,
            ids = billIds,
        )
        runInTransactionSuspending(
            database = billDao.database,
            block = updateOp,
            allowAutoManage = false,
            offMainThread = true,
        )
    }
}
