/*
 * Inserts the state's localId as a one-element list through the ledger store and returns the first
 * value the resulting flow emits.
 */
package app.sync2

import app.account.SyncState
import app.account2.LedgerCategoryStore
import kotlinx.coroutines.flow.first

suspend fun submitAccountBillIds(viewModel: SummaryViewModel3, state: SyncState): Any? {
    val billRecordDao = viewModel.summaryLoader.value as LedgerCategoryStore
    val localId = state.localId
    return billRecordDao.insertCategoryList(listOf(localId)).first()
}
