/*
 * Runs BudgetUpdater on the Default dispatcher with the flag, count and summary, turns its result
 * into a message string, and passes that string to the handler.
 */
package app.sync2

import app.account2.BudgetUpdater
import app.bill.ui2.ViewActionHandler2
import app.backup.BudgetSummary
import app.calendar.util.ViewUtils

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ResultMessageNotifier(host: MonthViewModel, request: BudgetSummary, enabled: Int, onResult: Boolean, callback: ViewActionHandler2) {
    val viewModel = host
    val summary = request
    val count = enabled
    val flag = onResult
    val handler = callback
    suspend fun run() {
        val n = withContext(Dispatchers.Default) {
            BudgetUpdater(flag, count, summary)
        }
        // An empty result picks one resource string. A non-empty result picks another string
        // formatted with that result. Both use an empty fallback.
        val text = if (n.isEmpty()) {
            ViewUtils.getStringSafe(2131887091, "")
        } else {
            ViewUtils.getStringSafe(2131887062, "", n)
        }
        handler.invoke(text)
    }}
