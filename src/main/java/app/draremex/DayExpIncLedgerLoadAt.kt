/*
 * Writes the ledger id picked for one day income and expense widget.
 */
package app.draremex

import app.backup.dataStore
import app.backup.putLong

private suspend fun dayExpIncLedgerLoadAt(widgetId: Int, ledgerId: Long) =
    dataStore.putLong("key_dayexpincappwidget_ledgerid_$widgetId", ledgerId)
