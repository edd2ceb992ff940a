/*
 * Keeps the settings screen snapshot in a state flow and builds its setting items from a
 * repository check. Creating the view model immediately launches SettingsSync in its scope, so
 * syncing begins before any caller reads the state. buildUiState, requestFlag and requestToggle
 * each run their work on the IO dispatcher and return its result as is. The latter two report
 * success or failure as a Result instead of throwing.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.SettingItem
import app.bill2.CategoryStateHolder as UiSnapshot
import app.account2.AccountRepository
import app.sync.BankActiveCheck
import app.sync.RepositoryProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SettingsViewModel4 : ViewModel() {
    var dirty: Boolean = false
    private val repository: AccountRepository by lazy(RepositoryProvider(6))
    /**
     * This flow is public and mutable, so code outside this class can replace the snapshot
     * directly. It starts with four empty lists.
     */
    val stateFlow: MutableStateFlow<UiSnapshot> =
        MutableStateFlow(UiSnapshot(
                emptyList(), emptyList(), emptyList(), emptyList(),
            ))
    val stateFlowView: StateFlow<UiSnapshot> = stateFlow.asStateFlow()

    /**
     * These flags are nullable, start as null and are shared by every instance.
     */
    companion object {
        var flagA: Boolean? = null
        var flagB: Boolean? = null
        var flagC: Boolean? = null
        var flagD: Boolean? = null
        var flagE: Boolean? = null
        var flagF: Boolean? = null
        var flagG: Boolean? = null
        var flagH: Boolean? = null
        var flagI: Boolean? = null
        var flagJ: Boolean? = null
        var flagK: Boolean? = null
        var flagL: Boolean? = null
    }

    suspend fun buildUiState(): List<SettingItem> {
        // the repository is initialized first; its check then runs on the IO dispatcher
        val enabled = repository.run { withContext(Dispatchers.IO, BankActiveCheck()) }
        // Returns a single-item list, and only the enabled value varies, taken from the check's
        // result.
        return listOf(SettingItem(301, 2131886153, null, 2131886725, enabled, 4))
    }

    suspend fun requestFlag(flag: Boolean): Result<Unit> {
        return withContext(Dispatchers.IO, BankActiveCheck2(flag))
    }

    suspend fun requestToggle(flag: Boolean): Result<Unit> {
        return withContext(Dispatchers.IO, FlagToggle(flag))
    }

    /**
     * Init runs after the property initializers above it, so stateFlow and the repository delegate
     * already exist when SettingsSync starts.
     */
    init {
        viewModelScope.launch(block = SettingsSync(this))
    }
}
