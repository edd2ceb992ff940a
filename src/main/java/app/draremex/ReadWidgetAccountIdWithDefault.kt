/*
 * Stores account id i under the same per-widget key that readWidgetAccountId reads.
 */
package app.draremex

import app.backup.dataStore
import app.backup.putLong

internal suspend fun readWidgetAccountIdWithDefault(
    accountsAppWidgetId: Int,
    i: Long
) = dataStore.putLong(
    "key_accountsappwidget_accountid_$accountsAppWidgetId", i
)
