/*
 * Writes the given float under the in-app font scale key in the preferences data store and returns
 * the put's Result.
 */
package app.ui

import app.budget.PrefsStore

object FontScaleSaver {
    suspend fun save(scale: Float): Result<*> {
        val store = PrefsStore.dataStore
        return PrefsStore.putFloat(store, "key_inapp_font_scale", scale)
    }
}
