/*
 * Stores the theme mode in prefs, sets the cached value on SettingsViewModel6 and then calls
 * updateThemeMode, so that memory matches the stored setting.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import app.budget.PrefsStore

class ThemeModeSaveJob(private val themeMode: Int) {
    suspend fun run(scope: CoroutineScope) {
        val store = PrefsStore.dataStore
        PrefsStore.putInt(store, "key_theme_mode", themeMode)
        SettingsViewModel6.cachedValue = themeMode
        SettingsViewModel6.updateThemeMode(themeMode)
    }
}
