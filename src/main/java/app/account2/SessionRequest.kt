package app.account2

import app.backup.dataStore
import app.backup.putString
import app.backup.readString
import app.bill2.BillFstCategoryUiState
import app.bill2.BillFstCategoryUiStateSerializer
import app.bill2.LedgerSummary2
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
     * Meant to carry a category rename over to the bills filed under the old name. Not written yet:
     * bills keep the names they were saved with.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun updateBillLinks(ledgerId: Long, fstName: String, secName: String?, billType: Int) {
    }
}
