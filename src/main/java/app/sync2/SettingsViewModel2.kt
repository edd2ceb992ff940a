/*
 * Holds card list state as a read-only StateFlow and starts a card fetch when the ViewModel is
 * created. Sort index loading and saving run on Dispatchers.IO.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bill2.CardListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel2 : ViewModel() {

    /**
     * DataStoreHolder is built only on the first access to lazyStore.value.
     */
    private val lazyStore = lazy {
        DataStoreHolder()
    }

    private val loadingState = MutableStateFlow(1)

    private val mutableState = MutableStateFlow(CardListState(emptyList(), false))
    /**
     * Collectors first see an empty list with false.
     */
    val stateFlow = mutableState.asStateFlow()

    init {
        // Runs in viewModelScope, so the fetch is cancelled when the ViewModel is cleared.
        viewModelScope.launch { CardFetchCoroutine(this@SettingsViewModel2)(this) }
    }

    internal suspend fun loadDefaults() = withContext(Dispatchers.IO) {
        SortIndexLoader()(this)
    }

    /**
     * Callers may call this from the main thread, because the save runs on IO.
     */
    internal suspend fun saveMap(map: Map<String, String>) = withContext(Dispatchers.IO) {
        SortIndexSaver(map)(this)
    }

    companion object
}
