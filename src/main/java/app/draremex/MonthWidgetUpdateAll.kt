/*
 * Refreshes balance widgets. The private suspend function picks a widget manager and a list of
 * ids, then redraws each id through WidgetHelper.updateDateWidget. MonthWidgetUpdateAll passes
 * that function to WidgetUpdateAllJob together with the manager, context and ids it was built
 * with.
 */
package app.draremex

import android.appwidget.AppWidgetManager
import android.content.Context
import app.widget.WidgetHelper

private suspend fun monthWidgetUpdateAll(appWidgetManager: AppWidgetManager?, context: Context, appWidgetIds: IntArray?) {
    // A null manager is replaced by the one obtained for this context.
    val manager = appWidgetManager ?: AppWidgetManager.getInstance(context)
    // Null ids mean every widget currently placed for BalanceWidget is redrawn, one at a time.
    val ids = appWidgetIds ?: manager.getAppWidgetIds(
        android.content.ComponentName(
            context,
            widget.BalanceWidget::class.java
        )
    )
    for (id in ids) {
        WidgetHelper.updateDateWidget(context, manager, id)
    }
}

/**
 * The update job BalanceWidget.onUpdate starts (`new MonthWidgetUpdateAll(manager, context, ids, null)`).
 */
class MonthWidgetUpdateAll(manager: AppWidgetManager?, context: Context, ids: IntArray?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    WidgetUpdateAllJob(manager, context, ids, ::monthWidgetUpdateAll)
