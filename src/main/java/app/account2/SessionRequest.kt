package app.account2

import app.backup.dataStore
import app.backup.putString
import app.backup.readString
import app.bill2.BillFstCategoryUiState
import app.bill2.BillFstCategoryUiStateSerializer
import app.bill2.LedgerSummary2
import app.bill2.BillSecCategoryUiState
import app.bill.db.BillCategoryUpdate
import app.bill.db.BillEditQueries
import app.bill.db.reloadBills
import app.binding.AppDatabase
import androidx.room.util.performSuspending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The ledger categories' store as BillViewModel2 reaches it: each ledger's first-level categories
 * (with their second-level ones) stand as JSON under "key_custom_categories_in_ledger_<id>" in the
 * app's data store (the key LedgerCategoryStore observes), the ledger itself in the Ledger table.
 */
class SessionRequest {
    private val json = Json { ignoreUnknownKeys = true }
    private val listSerializer = ListSerializer(BillFstCategoryUiStateSerializer.INSTANCE as KSerializer<BillFstCategoryUiState>)

    private fun key(ledgerId: Long) = "key_custom_categories_in_ledger_$ledgerId"

    /** The ledger's stored categories; none stored (or unreadable) gives an empty list. */
    suspend fun readLedgerCategories(ledgerId: Long): List<BillFstCategoryUiState> {
        val text = dataStore.readString(key(ledgerId), "")
        if (text.isEmpty()) return emptyList()
        return runCatching { json.decodeFromString(listSerializer, text) }.getOrDefault(emptyList())
    }

    /** Stores the ledger's whole category list (both bill types) in place of the old one. */
    suspend fun updateLedgerCategories(ledgerId: Long, categories: List<BillFstCategoryUiState>) {
        dataStore.putString(key(ledgerId), json.encodeToString(listSerializer, categories))
    }

    /** The ledger's name and categories; an unknown ledger id gives an empty name. */
    suspend fun loadLedgerSummary(ledgerId: Long): LedgerSummary2 {
        val name = LedgerTitles.name(ledgerId)
        return LedgerSummary2(ledgerId.toInt(), name, readLedgerCategories(ledgerId))
    }

    /**
     * Files the ledger's stored bills of [billType] under the first-level category [fstName]: those
     * of the second-level category [secName], or (null) those of every second-level category that
     * [fstName] holds in the stored list; what a category moved under [fstName] asks of its bills.
     * The app's bill flow is renewed, so the lists show them under it.
     */
    suspend fun updateBillLinks(ledgerId: Long, fstName: String, secName: String?, billType: Int) {
        val secNames = if (secName != null) listOf(secName) else readLedgerCategories(ledgerId)
            .filter { it.billType == billType && it.name == fstName }
            .flatMap { fst -> fst.secCategories.filterIsInstance<BillSecCategoryUiState>().map { it.name } }
        if (secNames.isEmpty()) return
        BillEditQueries.write(secNames.map {
            "UPDATE Bill SET firstCategory = ? WHERE ledgerId = ? AND type = ? AND secondCategory = ?" to listOf<Any?>(fstName, ledgerId, billType, it)
        })
        renewBills()
    }

    /**
     * The ledger's stored bills of [billType] filed under the first-level ([level] 1) or second-level
     * ([level] 2) category [oldName] take [newName] (BillCategoryUpdate's kinds 1 and 2); the app's
     * bill flow is renewed.
     */
    suspend fun renameBillCategory(ledgerId: Long, billType: Int, oldName: String, newName: String, level: Int) {
        if (oldName == newName) return
        performSuspending(AppDatabase.getInstance(), false, true) { connection ->
            BillCategoryUpdate(newName, ledgerId, billType, oldName, level).invoke(connection)
        }
        renewBills()
    }

    private suspend fun renewBills() {
        withContext(Dispatchers.IO) { reloadBills() }
    }
}
