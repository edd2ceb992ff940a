/*
 * Switches which launcher component shows the app icon and saves the chosen index under
 * key_app_icon_index. When enabled is false, it finds the first listed component that the package
 * manager reports as enabled, falling back to MainActivity. It then disables that component and
 * enables the one for index, but only if the two differ. When enabled is true, only the index is
 * stored.
 */
package app.sync2

import android.content.ComponentName
import android.content.pm.PackageManager
import app.backup.getDataStore
import app.backup.putInt
import app.launch.MainActivity
import app.launch.MainApplication

private class AppIconSwitcher(private val enabled: Boolean, private val index: Int) {
    suspend operator fun invoke(): Any {
        if (!this.enabled) {
            // Disable the currently enabled launcher component and enable the one at the chosen index
            val pm = MainApplication.context.packageManager
            var enabledComponent: String? = null
            for (it in AppIcons.getComponentList()) {
                it as String
                // Components left in the default state don't match here, so if none was explicitly
                // enabled, the MainActivity name is used.
                if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED == pm.getComponentEnabledSetting(
                        ComponentName(MainApplication.context, it)
                    )
                ) {
                    enabledComponent = it
                    break
                }
            }
            if (enabledComponent == null) {
                enabledComponent = MainActivity::class.java.name
            }
            val newComponent = f6.k_2.M(this.index, AppIcons.getComponentList()) as String?
            if (enabledComponent != newComponent) {
                // The old component is disabled even when newComponent is null. DONT_KILL_APP
                // keeps the running process alive during the change.
                pm.setComponentEnabledSetting(
                    ComponentName(MainApplication.context, enabledComponent),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
                if (newComponent != null) {
                    pm.setComponentEnabledSetting(
                        ComponentName(MainApplication.context, newComponent),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                    )
                }
            }
        }
        return getDataStore().putInt("key_app_icon_index", this.index)
    }
}
