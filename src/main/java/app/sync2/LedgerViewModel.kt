/*
 * Holds the ledger list as UI state and provides IO-bound helpers that load and save the ledger id
 * map. init collects the store's ledger stream into accounts for as long as the view model's scope
 * lives.
 */
package app.sync2

import app.account2.LedgerCategoryStore
import app.bill2.TemplateListState
import app.ui4.AppTasks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LedgerViewModel : ViewModel() {

    /**
     * The store is created on first use, inside the init coroutine.
     */
    private val lazyRepo: Lazy<LedgerCategoryStore> = lazy { LedgerCategoryStore() }

    val startAt = MutableStateFlow(0)

    /**
     * Starts as an empty list flagged false. The flag becomes true once the first ledger list
     * arrives.
     */
    private val _accounts = MutableStateFlow<TemplateListState>(TemplateListState(emptyList(), false))
    val accounts = _accounts.asStateFlow()

    init {
        viewModelScope.launch {
            lazyRepo.value.observeLedgers().collect { ledgers ->
                _accounts.value = TemplateListState(ledgers, true)
            }
        }
    }

    companion object {

        val STARTED_CONFIG: AppTasks = AppTasks(15)

        /**
         * Each call creates its own LedgerCategoryStore on the IO dispatcher and returns a mutable
         * copy of the loaded map.
         */
        suspend fun fetchLedgerIds(vm: LedgerViewModel): MutableMap<Long, Int> {
            return withContext(Dispatchers.IO) {
                LedgerCategoryStore().loadAllLedgers().toMutableMap()
            }
        }

        /**
         * Exceptions thrown by saveLedgers are returned inside the Result rather than thrown.
         */
        suspend fun saveIdMap(vm: LedgerViewModel, ledger: MutableMap<Long, Int>): Result<Unit> {
            return withContext(Dispatchers.IO) {
                runCatching { LedgerCategoryStore().saveLedgers(ledger) }
            }
        }
    }
}
