/*
 * Writes the ledger id picked for one calendar widget under that widget's own key.
 */
package app.draremex

import app.backup.dataStore
import app.backup.putLong

private suspend fun calendarLedgerLoadAt(widgetId: Int, ledgerId: Long) =
    dataStore.putLong("key_calendarappwidget_ledgerid_$widgetId", ledgerId)
