/*
 * Holds the home screen's state flows and, on creation, starts a refresh in viewModelScope that
 * loads header functions on the IO dispatcher. Saving header visibility also runs on IO and
 * reports its outcome as a Result instead of throwing.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.db.support.ValueProvider
import app.ledger.state.TipsUiModel
import app.ui.util.TabSorter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel2 : ViewModel() {
    val sections = lazy(ValueProvider(29))

    val collapsedState = MutableStateFlow(0)

    /**
     * Starts with an empty list and a false flag until the first update.
     */
    val uiState = MutableStateFlow(TipsUiModel(emptyList(), false))
    val uiStateFlow = uiState.asStateFlow()

    companion object {
        val sorter = TabSorter(15)
    }

    init {
        viewModelScope.launch { refreshAll() }
    }

    suspend fun syncHeaders(headerVisibility: Map<String, Boolean>): Result<Unit> = withContext(Dispatchers.IO) {
        // runCatching turns any exception, cancellation included, into a failed Result.
        runCatching { saveHeaderFuncs(headerVisibility) }
    }

    suspend fun refreshAll() = withContext(Dispatchers.IO) {
        loadHeaderFuncs()
    }
}
