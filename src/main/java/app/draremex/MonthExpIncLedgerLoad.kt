/*
 * Reads the ledger id saved for one month income and expense widget, with 0 as the fallback.
 */
package app.draremex

import app.backup.dataStore
import app.backup.readLong

suspend fun monthExpIncLedgerLoad(widgetId: Int): Long {
    return dataStore.readLong("key_monthexpincappwidget_ledgerid_$widgetId", 0)
}
