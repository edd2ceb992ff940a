/*
 * Reads the ledger id saved for one day income and expense widget, and passes 0 to readLong as the
 * fallback.
 */
package app.draremex

import app.backup.dataStore
import app.backup.readLong

// ==================== Ledger 选择持久化（key_dayexpincappwidget_ledgerid_<widgetId>） ====================

suspend fun dayExpIncLedgerLoad(widgetId: Int): Long {
    return dataStore.readLong("key_dayexpincappwidget_ledgerid_$widgetId", 0)
}
