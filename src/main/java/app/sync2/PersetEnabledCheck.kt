/*
 * Returns true only when the key_perset_101 setting is on and SettingLoader yields a non-empty
 * string, and it runs the loader only when the setting is on.
 */
package app.sync2

import app.budget.PreferenceStore
import app.settings2.SettingLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class PersetEnabledCheck {

    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        var enabled = false
        if (PreferenceStore.value4(PreferenceStore.settingsStore(), "key_perset_101", false)) {
            if (coroutineScope { SettingLoader().invoke(this) }.length > 0) {
                enabled = true
            }
        }
        return enabled
    }
}
