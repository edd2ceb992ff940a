/*
 * Holds a card sorting screen's state: sort, selection and status flows and a combined UI state
 * that is exposed read-only. The repository and database are created lazily on first use. Card
 * order updates run on the IO dispatcher, and the card queries read the items of the current UI
 * state.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import app.account2.PartyRepository
import app.account2.RecurringTaskRepository
import app.binding.AppDatabase as BillDatabase
import app.model.PartyProfileRecord
import app.bill2.BillRecord as CardItem
import app.ui.CardListUiState
import app.ui.SelectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class CardSortViewModel : ViewModel() {
    var cardManager: ArrayList<CategoryItem>? = null
    var loadJob: Job? = null
    val repository by lazy { RecurringTaskRepository() }
    val refreshTime = MutableStateFlow(System.currentTimeMillis())
    val sortState = MutableStateFlow(CardSortState(type = 3))
    val selection = MutableStateFlow(SelectionState(null, null))
    val loadingStatus = MutableStateFlow("")
    val cardListState = MutableStateFlow(
        CardListUiState(CardSortState(type = 3), SelectionState(null, null), "", "", "", emptyList())
    )
    /**
     * Read-only view of cardListState; changes must go through cardListState itself.
     */
    val uiState = cardListState.asStateFlow()
    val billDatabase by lazy { BillDatabase.getInstance() }

    suspend fun updateCardSort(index: Int, sortKey: String, iconUrl: String) {
        // Suspends until CardSortUpdateCoroutine finishes on Dispatchers.IO, so the caller resumes
        // only after the update.
        withContext(Dispatchers.IO, CardSortUpdateCoroutine(this, sortKey, iconUrl, index))
    }

    fun getVisibleCards(): ArrayList<CardItem> {
        // Items of the state that are not CardItem are skipped; the result is a new list, so
        // changing it leaves the state untouched.
        val all = cardListState.value.items.filterIsInstance<CardItem>()
        return all.filterTo(ArrayList()) { it.isHidden }
    }

    /**
     * A null category counts every card from getVisibleCards; otherwise only matching ones, e.g.
     * category 2 counts cards whose categoryType is 2.
     */
    fun countCardsOfType(category: Int?): Int {
        return if (category == null) {
            getVisibleCards().size;
        } else {
            getVisibleCards().count { it.categoryType == category }
        }
    }

    suspend fun loadCardSummary(): List<PartyProfileRecord> {
        val profile = PartyRepository.findProfile(sortState.value.accountName)
        // Empty when no profile exists for the sort state's account name, otherwise a one-element
        // list.
        return listOfNotNull(profile)
    }
}
