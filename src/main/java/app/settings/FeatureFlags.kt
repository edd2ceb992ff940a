package app.settings

import app.backup.dataStore
import app.backup.readBoolean
import kotlinx.coroutines.runBlocking

/**
 * The switches that the background parts of the app read on every use.
 */
object FeatureFlags {
    /** Stored with the other auto-record (key_anb_*) settings. */
    const val KEY_ACCESSIBILITY_ENABLED = "key_anb_enabled"

    /**
     * Whether the user has turned auto-record on (off until then). The accessibility service checks
     * it on every event, so turning it off takes effect at once.
     */
    @JvmStatic
    fun isAccessibilityEnabled(): Boolean = try {
        runBlocking { dataStore.readBoolean(KEY_ACCESSIBILITY_ENABLED, false) }
    } catch (e: Exception) {
        false
    }
}
