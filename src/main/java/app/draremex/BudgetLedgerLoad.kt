package app.draremex

import app.backup.dataStore
import app.backup.readLong

private suspend fun budgetLedgerLoad(widgetId: Int): Long {
    // Returns 0 when no ledger has been stored for this budget widget id.
    return dataStore.readLong("key_budgetappwidget_ledgerid_$widgetId", 0)
}

/** The ledger id stored for a budget widget (ChartConfigActivity reads it before showing the chooser). */
class BudgetLedgerLoad(private val widgetId: Int, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Long {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Long = budgetLedgerLoad(widgetId)
}
