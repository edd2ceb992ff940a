package app.draremex

import app.backup.dataStore
import app.backup.readLong

/**
 * Returns 0 when no ledger has been stored for this calendar widget id.
 */
private suspend fun calendarLedgerLoad(widgetId: Int): Long {
    return dataStore.readLong("key_calendarappwidget_ledgerid_$widgetId", 0)
}

/** The ledger id stored for a calendar widget (RecentConfigActivity reads it before showing the chooser). */
class CalendarLedgerLoad(private val widgetId: Int, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Long {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Long = calendarLedgerLoad(widgetId)
}
