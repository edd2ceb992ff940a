/*
 * Reads a boolean flag from the data store, with default false.
 */
package app.privacy

import app.backup.getDataStore
import app.budget.PrefsStore.readBoolean

internal suspend fun NotificationPermissionCoroutine() =
    readBoolean(getDataStore(), "key_ntfc_perm_req_shown", false)
