/*
 * Suspend job that casts the status view model's service to a ledger category store and deletes
 * the ledger keyed by the bill record's id.
 */
package app.sync2

import app.account2.LedgerCategoryStore
import app.bill2.BillRecord
import kotlinx.coroutines.CoroutineScope

class BillSyncJob(
    private val repo: StatusViewModel,
    private val link: BillRecord
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(coroutineScope: CoroutineScope) {
        val store: LedgerCategoryStore = repo.getService() as LedgerCategoryStore;
        store.deleteLedger(link.id);
    }
}
