/*
 * Finishes a backup through the configured WebDAV client with false, and does nothing when no
 * client is configured.
 */
package app.work

import app.backup2.BackupHelper

class RecurringWorkCoroutine {
    suspend fun run() {
        val client = BackupHelper.webDavConfig
        if (client != null) {
            client.finishBackup(false)
        }
    }
}
