/*
 * Saves a bill record into the view model's ledger and date range. A null file reports false at
 * once. A null result from saveRecord blocks on the ledger and account cache readers, then reports
 * true.
 */
package app.sync2

import app.settings.TransactionActionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import app.bill2.BillRecord3
import app.core.AppContext

suspend fun CoroutineScope.restoreBackupTask(
    file: BillRecord3?,
    updateDateRange: CategoryViewModel3,
    onError: TransactionActionLambda
) {
    if (file == null) {
        onError(false)
        return
    }
    val result = AppContext.saveRecord(
        file,
        0,
        false,
        updateDateRange.ledgerId(),
        updateDateRange.startDate,
        updateDateRange.endDate,
        true
    )
    if (result == null) {
        runBlocking(
            block = LedgerIdCacheReader(updateDateRange.ledgerId(), null)
        )
        runBlocking(
            block = AccountIdCacheReader(file.accountId, null)
        )
        onError(true)
    }
}
