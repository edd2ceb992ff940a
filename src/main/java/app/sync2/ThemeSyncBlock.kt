package app.sync2

import app.backup.dataStore
import app.backup.getDataStore
import app.backup.intFlow
import app.backup.stringFlow
import app.bill2.ItemSummary
import app.bill2.MainUiState
import app.privacy.AppBootstrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.coroutines.Continuation

/**
 * The settings page's state as its view model keeps it (SettingsStore's start launches this in
 * viewModelScope): the stored avatar (only while the optional start extension is there), the
 * stored level code, the theme mode (key_theme_mode, 2 when unset) and the chosen app icon
 * (key_app_icon_index), combined into one MainUiState each time one of them changes, with the
 * settings rows built anew. Not in the build yet: the stored start time of the days count (0 here,
 * so no count shows) and the home-header-functions flag (false here). The page's edit mode is
 * the stored header-collapse flag (key_func_header_collapse, written by the page's Edit). The
 * function menu's entries are AppUtils.buildMenuItems' (app.util3.FunctionMenu).
 * The completion argument is the one the caller passes when it builds the block (always null
 * there); the launch supplies its own.
 */
class ThemeSyncCoroutine(private val store: SettingsStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bootstrapped = AppBootstrap.cachedInstance != null
        combine(
            if (bootstrapped) getDataStore().stringFlow("59a0001ef0d2f08f4ade2123f2290b63") else flowOf(""),
            getDataStore().intFlow("7d90d4270051f2d93176676a1db7d804", 0),
            flowOf(0L),
            dataStore.intFlow("key_theme_mode", 2),
            dataStore.intFlow("key_app_icon_index", 0),
            dataStore.data.map { it[booleanPreferencesKey("key_func_header_collapse")] ?: false },
        ) { values -> state(values[0] as String, values[1] as Int, values[2] as Long, values[3] as Int, values[4] as Int, values[5] as Boolean) }
            .flowOn(Dispatchers.IO)
            .collect { store.stateFlow.value = it }
    }

    /**
     * Codes of 0 and below mark the user as VIP (true), 200 and above leave it unknown (null), the
     * rest are not VIP. Each app icon gets a summary titled by its component, marked when it is
     * the chosen one.
     */
    private fun state(avatar: String, code: Int, startTime: Long, themeMode: Int, iconIndex: Int, editMode: Boolean): MainUiState {
        val vip: Boolean? = if (code <= 0) true else if (code >= 200) null else false
        @Suppress("UNCHECKED_CAST")
        val icons = store.reportLazy.value as List<Number>
        @Suppress("UNCHECKED_CAST")
        val components = SettingsStore.itemsLazy.value as List<String>
        val summaries = icons.mapIndexed { index, icon -> ItemSummary(icon.toInt(), components[index], index == iconIndex) }
        val days = if (startTime == 0L) -1 else maxOf(0, ((System.currentTimeMillis() - startTime) / 86_400_000L).toInt())
        return MainUiState(avatar, vip, summaries, themeMode, days, editMode, false, app.util3.FunctionMenu.entries(), SettingsStore.buildSettingItems(store))
    }
}
