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
 * model (SettingsStore): the value is stored first (ApplyEnabledCoroutine, the flag
 * key_func_header_collapse, which ThemeSyncBlock reads back into the state), then the state takes it.
 */
object SettingsPageEdit {
    @JvmStatic
    fun toggle(fragment: SettingsFragment) {
        val store: SettingsStore = fragment.getViewModel()
        val enabled = !(store.readOnlyState.value as MainUiState).editMode
        store.viewModelScope.launch(Dispatchers.IO) {
            ApplyEnabledCoroutine(enabled)()
            while (true) {
                val value = store.stateFlow.value
                if (store.stateFlow.compareAndSet(value, MainUiState.`copy$default`(value as MainUiState, enabled, null, 479))) break
            }
        }
    }
}
