/*
 * Writes true to the stored notification-permission-request flag and returns the Result of that
 * write.
 */
package app.privacy

import app.backup.getDataStore
import app.backup.putBoolean as writeBoolean

class NotificationPermissionCheck {
    suspend fun check(): Result<Any?> {
        return getDataStore().writeBoolean("key_ntfc_perm_req_shown", true)
    }
}
