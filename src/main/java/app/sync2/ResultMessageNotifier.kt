package app.sync2

import app.account2.BudgetUpdater
import app.bill.ui2.ViewActionHandler2
import app.backup.BudgetSummary
import app.coroutine.CoroutineDispatchers
import app.calendar.util.UiUtils
import kotlinx.coroutines.withContext

class ResultMessageNotifier(host: MonthViewModel, request: BudgetSummary, enabled: Int, onResult: Boolean, callback: ViewActionHandler2) {
    val viewModel = host
    val summary = request
    val count = enabled
    val flag = onResult
    val handler = callback
    suspend fun run() {
        // BudgetUpdater runs on the default dispatcher; handler receives the text afterwards.
        val n = withContext(CoroutineDispatchers.default) {
            BudgetUpdater(flag, count, summary)
        }
        // An empty n picks the string without arguments; otherwise n is the format argument, with
        // "" as default.
        val text = if (n.isEmpty()) {
            UiUtils.getStringOrDefault(2131887091, "")
        } else {
            UiUtils.getStringOrDefault(2131887062, "", n)
        }
        handler.invoke(text)
    }}
