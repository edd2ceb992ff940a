/*
 * Reads the stored in-app font scale as a float, defaulting to 1.0.
 */
package app.ui

import app.budget.PrefsStore

internal class FontScalePreferenceLoader {

    suspend fun load(): Any? {
        return PrefsStore.getFloat(PrefsStore.dataStore, "key_inapp_font_scale", 1.0f)
    }
}
