/*
 * Stores the WebDAV save-to-cloud flag and returns the store's result unchanged.
 */
package app.sync2

import app.budget.PrefsStore

suspend fun saveWebdavSettings(enabled: Boolean): Result<Unit> {
    val res = PrefsStore.saveFlag(PrefsStore.dataStore, "key_webdav_settings_save_to_cloud", enabled)
    return res
}
