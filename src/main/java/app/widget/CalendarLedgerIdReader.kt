/*
 * Reads the ledger id stored under one calendar widget's key, passing 0 as the default.
 */
package app.widget

import app.budget.PrefsStore

internal suspend fun readCalendarLedgerId(ledgerId: Int): Long {
    val key = "key_calendarappwidget_ledgerid_$ledgerId"
    return PrefsStore.readLong(PrefsStore.dataStore, key, 0L)
}
