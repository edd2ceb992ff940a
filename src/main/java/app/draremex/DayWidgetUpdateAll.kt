/*
 * Refreshes summary widgets. The private suspend function picks a widget manager and a list of
 * ids, then redraws each id through WidgetHelper.updateSummaryWidget. DayWidgetUpdateAll passes
 * that function to WidgetUpdateAllJob together with the manager, context and ids it was built
 * with.
 */
package app.draremex

import android.appwidget.AppWidgetManager
import android.content.Context
import app.widget.WidgetHelper

private suspend fun dayWidgetUpdateAll(appWidgetManager: AppWidgetManager?, context: Context, appWidgetIds: IntArray?) {
    // A null manager is replaced by the one obtained for this context.
    val manager = appWidgetManager ?: AppWidgetManager.getInstance(context)
    // Null ids mean every widget currently placed for SummaryWidget gets redrawn.
    val ids = appWidgetIds ?: manager.getAppWidgetIds(
        android.content.ComponentName(
            context,
            widget.SummaryWidget::class.java
        )
    )
    for (id in ids) {
        WidgetHelper.updateSummaryWidget(context, manager, id)
    }
}

/**
 * The update job SummaryWidget.onUpdate starts (`new DayWidgetUpdateAll(manager, context, ids, null)`).
 */
class DayWidgetUpdateAll(manager: AppWidgetManager?, context: Context, ids: IntArray?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    WidgetUpdateAllJob(manager, context, ids, ::dayWidgetUpdateAll)
