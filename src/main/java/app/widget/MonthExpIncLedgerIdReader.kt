/*
 * Reads the ledger id stored under one month expense-income widget's key, passing 0 as the
 * default.
 */
package app.widget

import app.budget.PrefsStore

internal suspend fun readMonthExpIncLedgerId(ledgerId: Int): Long {
    val key = "key_monthexpincappwidget_ledgerid_$ledgerId"
    return PrefsStore.readLong(PrefsStore.dataStore, key, 0L)
}
