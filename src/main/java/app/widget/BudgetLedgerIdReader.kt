/*
 * Reads the ledger id stored under one budget widget's key, passing 0 as the default.
 */
package app.widget

import app.budget.PrefsStore

internal suspend fun readBudgetLedgerId(ledgerId: Int): Long {
    val key = "key_budgetappwidget_ledgerid_$ledgerId"
    return PrefsStore.readLong(PrefsStore.dataStore, key, 0L)
}
