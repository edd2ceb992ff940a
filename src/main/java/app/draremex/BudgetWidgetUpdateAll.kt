package app.draremex

import android.appwidget.AppWidgetManager
import android.content.Context
import app.widget2.BillWidgetHelper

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
        BillWidgetHelper.updateSummaryWidget(context, manager, id)
    }
}
