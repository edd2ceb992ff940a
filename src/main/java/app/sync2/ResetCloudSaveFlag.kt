/*
 * Reads the boolean stored under the WebDAV save-to-cloud key, passing false as its default.
 */
package app.sync2

import app.backup.dataStore
import app.backup.readBoolean

internal class ResetCloudSaveFlag {
    suspend fun run(): Any? {
        return dataStore.readBoolean(
            "key_webdav_settings_save_to_cloud",
            false,
        )
    }
}
