/*
 * Reads key_theme_mode once, as the first value of an int flow created with default argument 2.
 */
package app.sync2

import app.budget.PrefsStore
import kotlinx.coroutines.flow.first

class ThemeModeLoader {
    suspend fun run(): Any? {
        val helper = SettingsViewModel6.settingsHelper
        val pref = PrefsStore.intFlow(PrefsStore.dataStore, "key_theme_mode", 2)
        return pref.first()
    }
}
