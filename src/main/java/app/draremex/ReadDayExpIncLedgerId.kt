/*
 * Reads the stored ledger id for one widget id, with default 0.
 */
package app.draremex

import app.backup.dataStore
import app.backup.readLong

internal suspend fun readDayExpIncLedgerId(ledgerId: Int) = dataStore.readLong(
    "key_dayexpincappwidget_ledgerid_$ledgerId", 0
)
