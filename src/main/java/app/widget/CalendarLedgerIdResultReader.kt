/*
 * Reads the same calendar widget key as readCalendarLedgerId, but wrapped in a Result, with the
 * caller's value passed to readLongResult.
 */
package app.widget

import app.budget.PrefsStore

internal suspend fun readCalendarLedgerIdResult(ledgerId: Int, value: Long): Result<Long> {
    val key = "key_calendarappwidget_ledgerid_$ledgerId"
    return PrefsStore.readLongResult(PrefsStore.dataStore, key, value)
}
