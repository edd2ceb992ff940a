package settings

import app.backup.dataStore
import app.backup.readBoolean

/**
 * Switches that ViewUtils reads once, blocking, and then keeps here: each cached value is null
 * until the first read, and the load functions read the stored value (false when never set).
 */
object AppSettings {
    @JvmStatic
    var featureEnabled: Boolean? = null

    @JvmStatic
    var optionEnabled: Boolean? = null

    @JvmStatic
    var settingEnabled: Boolean? = null

    @JvmStatic
    var modeEnabled: Boolean? = null

    suspend fun loadFeatureEnabled(): Boolean = dataStore.readBoolean("key_feature_enabled", false)

    suspend fun loadOptionEnabled(): Boolean = dataStore.readBoolean("key_option_enabled", false)

    suspend fun loadSettingEnabled(): Boolean = dataStore.readBoolean("key_setting_enabled", false)

    suspend fun loadModeEnabled(): Boolean = dataStore.readBoolean("key_mode_enabled", false)
}
