/*
 * Reads the account id stored for one widget id, with default 1.
 */
package app.draremex

import app.backup.dataStore
import app.backup.readLong

internal suspend fun readWidgetAccountId(accountsAppWidgetId: Int) = dataStore.readLong(
    "key_accountsappwidget_accountid_$accountsAppWidgetId", 1
)
