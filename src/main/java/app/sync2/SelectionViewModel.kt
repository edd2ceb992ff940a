/*
 * Holds bill-selection state for a screen and routes loads and saves to a lazily created
 * LedgerRepository. Selection counts come from the UI state's items, filtered to BillRecord
 * entries. The options supply the start time and tag key. Saves run on the IO dispatcher, while
 * loadDay starts a load in viewModelScope without waiting for it.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bill2.BillRecord as BillItem
import app.ledger.state.BillItemHolder
import app.bill.state.SelectionUiState
import app.factory.RecordFactory2
import app.account.AccountRef
import app.sync.BillTagRepository
import app.sync.LedgerRepository
import app.ui4.ValueSupplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectionViewModel : ViewModel() {

    var cachedItems: ArrayList<*>? = null
    var refreshJob: Job? = null

    /**
     * Forced and cast by repositoryOf on first use.
     */
    private val ledgerRepositoryLazy = lazy(RecordFactory2(29))
    private val currentTime: MutableStateFlow<Long> = MutableStateFlow(System.currentTimeMillis())
    private val options: MutableStateFlow<ItemOptions> = MutableStateFlow(ItemOptions(type = 3))
    private val selection: MutableStateFlow<BillItemHolder> = MutableStateFlow(BillItemHolder(null, null))
    /**
     * Public and mutable, because delayedRefreshCoroutine writes it after a short delay.
     */
    val message: MutableStateFlow<String> = MutableStateFlow("")
    private val mutableUiState: MutableStateFlow<SelectionUiState> = MutableStateFlow(
        SelectionUiState(
            ItemOptions(type = 3),
            BillItemHolder(null, null), "", "", "",
            emptyList()
        )
    )
    val uiState: StateFlow<SelectionUiState> = mutableUiState.asStateFlow()
    val extraRepository = lazy(ValueSupplier(16))

    /**
     * Runs on IO; the repository takes name, note, then type, in a different order from this
     * method.
     */
    suspend fun saveItem(type: Int, name: String, note: String) {
        withContext(Dispatchers.IO) {
            repositoryOf(this@SelectionViewModel).saveItem(name, note, type)
        }
    }

    /**
     * Two passes: keep only BillRecord entries from the UI state's items, then only those flagged
     * selected. Other item kinds are skipped, and an empty list yields an empty result.
     */
    fun selectedItems(): ArrayList<BillItem> {
        val all = mutableUiState.value.items
        val billItems = ArrayList<BillItem>()
        for (o in all) {
            if (o is BillItem) {
                billItems.add(o)
            }
        }
        val selected = ArrayList<BillItem>()
        for (o in billItems) {
            if (o.selected) {
                selected.add(o)
            }
        }
        return selected
    }

    /**
     * A null categoryId counts every selected item; otherwise only matching ones count. E.g.
     * selected items in categories 1, 1, 2 give 3 for null and 2 for 1.
     */
    fun countSelected(categoryId: Int?): Int {
        val size: Int
        if (categoryId == null) {
            size = selectedItems().size
        } else {
            size = selectedItems().count { it.categoryId == categoryId }
        }
        return size
    }

    fun startTime(): Long {
        return options.value.startTime
    }

    /**
     * Looks up one tag by the options' tag key, giving a one-element list when found and an empty
     * list otherwise.
     */
    suspend fun loadTags(): List<AccountRef> {
        val tagKey = options.value.tagKey
        val tag = BillTagRepository.findTag(tagKey)
        return if (tag != null) {
            listOf(tag)
        } else emptyList()
    }

    /**
     * Fire-and-forget: the load runs in viewModelScope, so it is cancelled when the view model is
     * cleared and returns nothing to the caller.
     */
    fun loadDay(time: Long) {
        viewModelScope.launch { repositoryOf(this@SelectionViewModel).loadItems(time) }
    }

    companion object {
        /**
         * Shared accessor used by saveItem and loadDay.
         */
        @JvmStatic
        fun repositoryOf(viewModel: SelectionViewModel): LedgerRepository {
            return viewModel.ledgerRepositoryLazy.value as LedgerRepository
        }
    }
}
