package app.account2

import androidx.room.util.performSuspending
import app.account.Account
import app.account.LoadListContinuation
import app.background.AppUtils
import app.bill2.BillFstCategoryUiState
import app.binding.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The ledger store as DefaultLedgerCreator and the ledger list's add reach it (LedgerSync's
 * hasLedger and saveLedgers): the built app's ledger DAO, and a new ledger's categories
 * ([onLedgerSaved]). LedgerSync.kt, with its ledger cache and its remove listener
 * (Account.onLedgerRemoved, which exists nowhere), stays out of the build.
 */
object DefaultLedgerStore {
    /** A ledger with [id] is stored and not deleted (the query of the code's own ledger DAO). */
    suspend fun hasLedger(id: Long): Boolean =
        performSuspending(AppDatabase.getInstance(), true, false) { connection ->
            connection.prepare("SELECT EXISTS(SELECT 1 FROM Ledger WHERE id = ? AND deleted = 0 LIMIT 1)").use { statement ->
                statement.bindLong(1, id)
                statement.step() && statement.getLong(0) != 0L
            }
        }

    /** Stores [ledgers]; each new row (an id above 0; -1 is an updated one) gets its categories. */
    suspend fun saveLedgers(initEmptyCategories: Boolean, vararg ledgers: Account): LongArray =
        AppDatabase.getInstance().ledgerDao().saveAll(*ledgers).onEach { id ->
            if (id > 0L) onLedgerSaved(id, initEmptyCategories)
        }

    /**
     * A new ledger's categories (LedgerSync's Account.onLedgerSaved, which exists nowhere): the list
     * of the asset that SeedDataSupplier kind 0 reads, default_bill_categories.json, or with
     * [initEmptyCategories] (BaseCategoryEditResult's flag) kind 1's default_bill_categories_empty.json,
     * decoded by LoadListContinuation and stored as the ledger's categories.
     */
    suspend fun onLedgerSaved(id: Long, initEmptyCategories: Boolean) {
        val text = AppUtils.readAssetText(if (initEmptyCategories) "default_bill_categories_empty.json" else "default_bill_categories.json")
        @Suppress("UNCHECKED_CAST")
        val categories = withContext(Dispatchers.Default, LoadListContinuation(text, null) as suspend CoroutineScope.() -> Any?)
        SessionRequest().updateLedgerCategories(id, categories as List<BillFstCategoryUiState>)
    }
}
