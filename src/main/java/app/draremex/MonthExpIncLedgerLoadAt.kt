/*
 * Writes the ledger id picked for one month income and expense widget.
 */
package app.draremex

import app.backup.dataStore
import app.backup.putLong

private suspend fun monthExpIncLedgerLoadAt(widgetId: Int, ledgerId: Long) =
    dataStore.putLong("key_monthexpincappwidget_ledgerid_$widgetId", ledgerId)
