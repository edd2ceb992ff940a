package app.draremex

import app.backup.dataStore
import app.backup.readLong

private suspend fun budgetLedgerLoad(widgetId: Int): Long {
    // Returns 0 when no ledger has been stored for this budget widget id.
    return dataStore.readLong("key_budgetappwidget_ledgerid_$widgetId", 0)
}
