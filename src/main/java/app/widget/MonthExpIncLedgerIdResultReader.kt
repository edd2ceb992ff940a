/*
 * Reads the same month expense-income widget key as readMonthExpIncLedgerId, but wrapped in a
 * Result, with the caller's value passed to readLongResult.
 */
package app.widget

import app.budget.PrefsStore

internal suspend fun readMonthExpIncLedgerIdResult(ledgerId: Int, value: Long): Result<Long> {
    val key = "key_monthexpincappwidget_ledgerid_$ledgerId"
    return PrefsStore.readLongResult(PrefsStore.dataStore, key, value)
}
