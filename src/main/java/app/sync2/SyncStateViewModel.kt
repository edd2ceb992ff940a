/*
 * Holds a sync counter and a UI state flow. It starts an initial load when created and offers load
 * and save of an id-to-index map on the IO dispatcher. ItemIndexCoroutine uses these: it loads the
 * map, edits it, then saves it.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bill.UiState
import app.settings.SettingsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 同步状态ViewModel，管理同步状态。
 */
class SyncStateViewModel : ViewModel() {
    companion object {
        /**
         * Lives in the companion, so every instance shares this one helper.
         */
        val settingsHelper = SettingsHelper(15)
    }
    /**
     * The MoneyMoveViewModel is created only on first access.
     */
    private val remoteSource = lazy { MoneyMoveViewModel() }
    val syncCounter = MutableStateFlow(1)
    val syncState = MutableStateFlow(UiState(emptyList(), false))
    /**
     * A read-only view of syncState for observers.
     */
    val syncStateFlow = syncState.asStateFlow()

    /**
     * Launched in viewModelScope, so the initial load is cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            InitialLoadCoroutine(this@SyncStateViewModel).invoke()
        }
    }

    /**
     * Returns a mutable map so callers can change entries in place before passing it to
     * applyItemIndex.
     */
    suspend fun fetchRemoteData(viewModel: SyncStateViewModel): MutableMap<Long, Int> {
        return withContext(Dispatchers.IO) {
            IndexMapLoadCoroutine(2).invoke()
        }
    }

    /**
     * Returns the save coroutine's Result, so a failed save is reported as a value, not an
     * exception.
     */
    suspend fun applyItemIndex(viewModel: SyncStateViewModel, map: Map<Long, Int>): Result<Any?> {
        return withContext(Dispatchers.IO) {
            IndexMapSaveCoroutine(map).invoke()
        }
    }
}
