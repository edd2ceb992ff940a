/*
 * Holds the card list as a state flow with running totals, and starts InitialLoadTask on creation.
 * loadSnapshot fills a list off the main thread through SnapshotCollector. filterItemsByMode picks
 * bills out of the account folders in the current card state by the sign of their amount.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountFolder
import app.account2.AccountRepository
import app.account.Bill
import app.ledger.state.CardsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class BillViewModel : ViewModel() {

    private val settings by lazy {
        AccountRepository.getDatabase()
    }

    internal val statsStore by lazy {
        AccountRepository()
    }

    internal val cardsState = MutableStateFlow(CardsState())

    val cardsFlow = cardsState.asStateFlow()

    var netTotal = 0.0
    var latestTotal = 0.0
    var incomeTotal = 0.0
    /**
     * Negative zero equals 0.0 in comparisons but prints as -0.0.
     */
    var expenseTotal = -0.0

    var items: List<Any?> = emptyList()

    init {
        viewModelScope.launch {
            InitialLoadTask(this@BillViewModel).run()
        }
    }

    companion object {
        var cacheValid: Boolean? = null
    }

    /**
     * The buildList receiver is handed to the collector, which fills it on the Default dispatcher;
     * the list is returned after withContext ends.
     */
    suspend fun loadSnapshot(): List<Any?> = buildList {
        val snapshot = this
        withContext(Dispatchers.Default) {
            SnapshotCollector(this@BillViewModel, snapshot).run()
        }
    }

    /**
     * Mode 1 keeps positive amounts and mode 2 keeps negative ones. Any other mode gives an empty
     * list, and zero amounts are never kept. A bill must also be enabled and have an empty
     * collection or be hidden.
     */
    fun filterItemsByMode(mode: Int): ArrayList<Bill> {
        val cards = cardsState.value.items

        val accounts = cards.filterIsInstance<AccountFolder>()
        val allModels = buildList {
            accounts.forEach {
                addAll(it.items)
            }
        }

        return ArrayList(
            allModels.mapNotNull { model ->
                val include = model.isEnabled &&
                        (model.collection().isNullOrEmpty() || model.isHidden()) &&
                        when (mode) {
                            1 -> model.amount > 0.0
                            2 -> model.amount < 0.0
                            else -> false
                        }

                model.takeIf { include }
            }
        )
    }
}
