/*
 * Stores enabled under the same WebDAV save-to-cloud key that ResetCloudSaveFlag reads, and
 * returns putBoolean's result.
 */
package app.sync2

import app.backup.dataStore
import app.backup.putBoolean

internal class SaveWebdavSettingsFlag(
    private val enabled: Boolean,
) {
    suspend operator fun invoke(): Any? {
        return dataStore.putBoolean(
            name = "key_webdav_settings_save_to_cloud",
            value = enabled,

        )
    }
}
