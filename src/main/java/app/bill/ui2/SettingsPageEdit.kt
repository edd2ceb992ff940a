package app.bill.ui2

import androidx.lifecycle.viewModelScope
import app.bill2.MainUiState
import app.sync2.SettingsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.sync2.SaveFuncHeaderCollapse as ApplyEnabledCoroutine

/**
 * The settings page's Edit (ActionClickListener2 kind 1): the page's edit mode (the state's
 * editMode) turns to the other value, read at the tap. SetEnabledCoroutine's work on the page's view
 * model (SettingsStore): the value is stored (ApplyEnabledCoroutine, the flag key_func_header_collapse),
 * and the page's state takes it from there (ThemeSyncBlock reads the flag into the state).
 */
object SettingsPageEdit {
    @JvmStatic
    fun toggle(fragment: SettingsFragment) {
        val store: SettingsStore = fragment.getViewModel()
        val enabled = !(store.readOnlyState.value as MainUiState).editMode
        store.viewModelScope.launch(Dispatchers.IO) { ApplyEnabledCoroutine(enabled)() }
    }
}
