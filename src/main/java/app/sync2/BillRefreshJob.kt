/*
 * Suspend job that casts the editor view model's lazily held editor to a ledger category store and
 * deletes the ledger keyed by the bill record's id.
 */
package app.sync2

import app.account2.LedgerCategoryStore
import app.bill2.BillRecord
import kotlinx.coroutines.CoroutineScope

class BillRefreshJob(
    private val repo: EditorViewModel,
    private val link: BillRecord
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(coroutineScope: CoroutineScope) {
        val store: LedgerCategoryStore = repo.getEditorLazy().value as LedgerCategoryStore;
        store.deleteLedger(link.id);
    }
}
