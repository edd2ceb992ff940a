/*
 * Refreshes budget chart widgets. The private suspend function picks a widget manager and a list
 * of ids, then redraws each id through BudgetWidgetParts.updateSummaryWidget.
 * BudgetWidgetUpdateAll passes that function to WidgetUpdateAllJob together with the manager,
 * context and ids it was built with.
 */
package app.draremex

import android.appwidget.AppWidgetManager
import android.content.Context

private suspend fun budgetWidgetUpdateAll(appWidgetManager: AppWidgetManager?, context: Context, appWidgetIds: IntArray?) {
    // A null manager is replaced by the one obtained for this context.
    val manager = appWidgetManager ?: AppWidgetManager.getInstance(context)
    // Null ids mean every widget currently placed for ChartWidget gets redrawn.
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
class BudgetWidgetUpdateAll(manager: AppWidgetManager?, context: Context, ids: IntArray?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    WidgetUpdateAllJob(manager, context, ids, ::budgetWidgetUpdateAll)
