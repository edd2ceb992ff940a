/*
 * Holds the chosen ledger id in totalFlow and keeps pageState filled with that ledger's
 * LedgerSummary2, reloading whenever setTotal changes the id. Edits rebuild the first-level
 * category list off the main thread, write it to the repository for the current ledger, publish it
 * to pageState, and then, unless told to skip, update bill links. selectedIndex picks the bill
 * type that lookups, second-level edits and the duplicate-name checks work on. The companion
 * checks whether a name is already taken at another position before an edit.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account2.SessionRequest as LedgerCategoryStore
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.bill2.LedgerSummary2
import app.bitmap.FileLocator
import app.backup.DateFormatter
import app.account2.SessionRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillViewModel2 : ViewModel() {
    /**
     * Bill type used by getBillAt, buildUpdatedCategories, the duplicate checks and the link
     * updates; buildEntryCategories matches on the bill's own billType instead.
     */
    var selectedIndex = 0
    /**
     * Created on first getRepository call and reused after that.
     */
    private val billRepository: LedgerCategoryStore by lazy {
        SessionRequest()
    }
    /**
     * Long.MIN_VALUE means no ledger has been chosen yet; reload and loadPages skip that value.
     */
    private val totalFlow = MutableStateFlow(Long.MIN_VALUE)
    /**
     * Empty summary shown until the first load finishes.
     */
    private val pageState = MutableStateFlow(LedgerSummary2(0, "", emptyList<BillFstCategoryUiState>()))
    @JvmField
    val pageFlow: StateFlow<LedgerSummary2> = pageState.asStateFlow()

    init {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            observeConfig(this@BillViewModel2)
        }
    }

    fun getRepository(): LedgerCategoryStore = billRepository

    /** What the ledger detail screen collects: the ledger's name and categories. */
    @JvmField
    val reports: StateFlow<LedgerSummary2> = pageFlow

    /** The bill type of the category list the screen shows (0 expense, 1 income). */
    @JvmField
    var billType = 0

    fun getLedgerId(): Long = getTotal()

    /** The bill type whose first-level categories LedgerBillListActivity lists (its "key_bill_type"). */
    @JvmField
    var entityType = 0

    /** Stores [categories] as the chosen ledger's whole category list (both bill types), then shows it. */
    suspend fun saveCategories(categories: List<BillFstCategoryUiState>) {
        // The repository write comes first, so if it throws, pageState keeps the old categories.
        getRepository().updateLedgerCategories(getTotal(), categories)
        pageState.update { it.copy(categories) }
    }

    /** Reads the chosen ledger's name and categories again, after another screen changed them. */
    fun reload() {
        val ledgerId = getTotal()
        if (ledgerId == Long.MIN_VALUE) return
        // Returns at once; the load finishes later on viewModelScope.
        viewModelScope.launch { pageState.value = getRepository().loadLedgerSummary(ledgerId) }
    }

    /**
     * Loads the chosen ledger's name and categories each time setTotal picks a ledger (what
     * observeConfig runs for as long as this view model lives).
     */
    internal suspend fun loadPages() {
        // Collecting a StateFlow never completes, so this suspends for the scope's life; an id
        // equal to the current one does not emit again.
        totalFlow.collect { ledgerId ->
            if (ledgerId != Long.MIN_VALUE) {
                pageState.value = getRepository().loadLedgerSummary(ledgerId)
            }
        }
    }

    /** The categories of the selected bill type with [bill] put in place of the one of its name (or added). */
    private fun buildEntryCategories(bill: BillFstCategoryUiState): List<BillFstCategoryUiState> {
        val all = pageState.value.categories.filterIsInstance<BillFstCategoryUiState>()
        // Match on billType and name: with [A, B], a new B replaces index 1 in place, while a new
        // C gives [A, B, C].
        val at = all.indexOfFirst { it.billType == bill.billType && it.name == bill.name }
        return if (at >= 0) all.toMutableList().also { it[at] = bill } else all + bill
    }

    /** [bill] put in place of the second-level category of its name (or added) under the first-level [billName]. */
    private fun buildUpdatedCategories(billName: String, bill: BillSecCategoryUiState): List<BillFstCategoryUiState> =
        pageState.value.categories.filterIsInstance<BillFstCategoryUiState>().map { fst ->
            if (fst.billType != selectedIndex || fst.name != billName) return@map fst
            val secs = fst.secCategories.filterIsInstance<BillSecCategoryUiState>().toMutableList()
            val at = secs.indexOfFirst { it.name == bill.name }
            if (at >= 0) secs[at] = bill else secs.add(bill)
            // Builds a new first-level category with a fresh list rather than changing fst.
            BillFstCategoryUiState.copy(fst, ArrayList(secs))
        }

    private fun LedgerSummary2.copy(categories: List<BillFstCategoryUiState>): LedgerSummary2 =
        LedgerSummary2.copy(this, categories, 0, 4)

    fun getBillAt(index: Int): BillFstCategoryUiState? {
        val list = pageState.value.categories
        val categories = FileLocator.filterByType(selectedIndex, list)
        // Index into the type-filtered list; out of range gives null.
        return categories.getOrNull(index)
    }

    fun getTotal(): Long = totalFlow.value

    fun setTotal(total: Long) {
        totalFlow.value = total
    }

    suspend fun updateEntry(billName: String, bill: BillSecCategoryUiState, skipLinkUpdate: Boolean) {
        // List building runs on Dispatchers.Default, and the result is then written and published
        // from the caller's context.
        val updatedCategories = withContext(Dispatchers.Default) {
            buildUpdatedCategories(billName, bill)
        }
        val repo = getRepository()
        val total = getTotal()
        repo.updateLedgerCategories(total, updatedCategories)
        pageState.update { currentState ->
            currentState.copy(
                categories = updatedCategories
            )
        }
        // When links are updated, the ledger id and selectedIndex are read again after publishing,
        // so they reflect any change made meanwhile.
        if (!skipLinkUpdate) {
            val currentRepo = getRepository()
            val currentTotal = getTotal()
            val entryName = bill.name
            val selIndex = selectedIndex
            currentRepo.updateBillLinks(currentTotal, billName, entryName, selIndex)
        }
    }

    suspend fun updateBill(bill: BillFstCategoryUiState, skipLinkUpdate: Boolean) {
        val updatedCategories = withContext(Dispatchers.Default) {
            buildEntryCategories(bill)
        }
        val repo = getRepository()
        val total = getTotal()
        repo.updateLedgerCategories(total, updatedCategories)
        pageState.update { currentState ->
            currentState.copy(
                categories = updatedCategories
            )
        }
        if (!skipLinkUpdate) {
            val currentRepo = getRepository()
            val currentTotal = getTotal()
            val billName = bill.name
            val selIndex = selectedIndex
            // null stands in the slot where updateEntry passes the second-level name.
            currentRepo.updateBillLinks(currentTotal, billName, null, selIndex)
        }
    }

    companion object {
        /**
         * Finds the first category of the selected type whose name, or normalized name, equals
         * name, and reports a duplicate only if it sits at another index: with [Food, Rent],
         * renaming index 1 to Food gives true, while keeping index 0 as Food gives false. An index
         * no match can take, such as -1, makes any match count.
         */
        fun isDuplicateName(viewModel: BillViewModel2, index: Int, name: String): Boolean {
            val list = viewModel.pageState.value.categories
            val categories = FileLocator.filterByType(viewModel.selectedIndex, list)
            var matchIndex = -1
            var idx = 0
            for (bill in categories) {
                if (bill.name == name || DateFormatter.normalize(bill.name) == name) {
                    matchIndex = idx
                    break
                }
                idx++
            }
            return matchIndex >= 0 && matchIndex != index
        }

        fun isDuplicateItem(
            viewModel: BillViewModel2,
            billName: String,
            index: Int,
            name: String
        ): Boolean {
            val list = viewModel.pageState.value.categories
            val categories = FileLocator.filterByType(viewModel.selectedIndex, list)
            var matchingBill: BillFstCategoryUiState? = null
            for (bill in categories) {
                if (bill.name == billName) {
                    matchingBill = bill
                    break
                }
            }
            val bill = matchingBill
            // No first-level category named billName means no duplicate; the list is cast
            // unchecked to second-level categories.
            val secCategories = (bill?.secCategories ?: return false) as List<BillSecCategoryUiState>
            var matchIndex = -1
            var idx = 0
            for (sec in secCategories) {
                if (sec.name == name || DateFormatter.normalize(sec.name) == name) {
                    matchIndex = idx
                    break
                }
                idx++
            }
            return matchIndex >= 0 && matchIndex != index
        }
    }
}
