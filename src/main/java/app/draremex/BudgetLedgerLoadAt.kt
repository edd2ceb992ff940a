/*
 * Writes the ledger id picked for one budget widget under that widget's own key.
 */
package app.draremex

import app.backup.dataStore
import app.backup.putLong

private suspend fun budgetLedgerLoadAt(widgetId: Int, ledgerId: Long) =
    dataStore.putLong("key_budgetappwidget_ledgerid_$widgetId", ledgerId)
