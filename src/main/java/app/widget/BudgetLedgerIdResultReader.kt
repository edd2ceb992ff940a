/*
 * Reads the same budget widget key as readBudgetLedgerId, but wrapped in a Result, with the
 * caller's value passed to readLongResult.
 */
package app.widget

import app.budget.PrefsStore

internal suspend fun readBudgetLedgerIdResult(ledgerId: Int, value: Long): Result<Long> {
    val key = "key_budgetappwidget_ledgerid_$ledgerId"
    return PrefsStore.readLongResult(PrefsStore.dataStore, key, value)
}
