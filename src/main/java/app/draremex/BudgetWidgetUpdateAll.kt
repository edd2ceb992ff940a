package app.draremex

import android.appwidget.AppWidgetManager
import android.content.Context

/**
 * A null manager or null ids fall back to every ChartWidget instance. An empty array refreshes
 * nothing.
 */
private suspend fun budgetWidgetUpdateAll(appWidgetManager: AppWidgetManager?, context: Context, appWidgetIds: IntArray?) {
    val manager = appWidgetManager ?: AppWidgetManager.getInstance(context)
    val ids = appWidgetIds ?: manager.getAppWidgetIds(
        android.content.ComponentName(
            context,
            widget.ChartWidget::class.java
        )
    )
    for (id in ids) {
        BudgetWidgetParts.updateSummaryWidget(context, manager, id)
    }
}

/**
 * The update job ChartWidget.onUpdate starts (`new BudgetWidgetUpdateAll(manager, context, ids, null)`).
 */
class BudgetWidgetUpdateAll(
    private val appWidgetManager: AppWidgetManager?,
    private val context: Context,
    private val appWidgetIds: IntArray?,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        budgetWidgetUpdateAll(appWidgetManager, context, appWidgetIds)
}
