/*
 * Redraws budget widgets one at a time. A null manager falls back to the shared AppWidgetManager,
 * and null ids fall back to every id registered for BudgetWidgetProvider.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import app.ui.BudgetWidgetRenderer
import e.BudgetWidgetProvider

internal suspend fun updateBudgetWidgets(manager: AppWidgetManager?, appContext: Context, ids: IntArray?) {
    val widgetManager = manager ?: AppWidgetManager.getInstance(appContext)
    val widgetIds = ids ?: widgetManager.getAppWidgetIds(
        ComponentName(appContext, BudgetWidgetProvider::class.java),
    )
    widgetIds.forEach { widgetId ->
        BudgetWidgetRenderer.render(appContext, widgetManager, widgetId)
    }
}
