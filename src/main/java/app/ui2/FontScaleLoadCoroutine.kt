/*
 * Reads the in-app font scale, or 1.0 when unset.
 */
package app.ui2

import app.backup.getDataStore
import app.backup.readPreference

public suspend fun fontScaleLoadCoroutine(): Float {
    val store = getDataStore()
    return readPreference(store, "key_inapp_font_scale", 1.0f)
}
