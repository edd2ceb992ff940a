package app.draremex

import app.backup.dataStore
import app.backup.readLong

/**
 * Returns 0 when no ledger has been stored for this calendar widget id.
 */
private suspend fun calendarLedgerLoad(widgetId: Int): Long {
    return dataStore.readLong("key_calendarappwidget_ledgerid_$widgetId", 0)
}
