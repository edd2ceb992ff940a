/*
 * Redraws each widget through BudgetWidgetRenderer.renderIncome. A null manager falls back to the
 * shared AppWidgetManager, and null ids fall back to all ids registered for
 * MonthIncWidgetProvider.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import app.ui.BudgetWidgetRenderer
import e.MonthIncWidgetProvider

internal suspend fun updateCalendarWidgets(manager: AppWidgetManager?, appContext: Context, ids: IntArray?) {
    val widgetManager = manager ?: AppWidgetManager.getInstance(appContext)
    val widgetIds = ids ?: widgetManager.getAppWidgetIds(
        ComponentName(appContext, MonthIncWidgetProvider::class.java),
    )
    widgetIds.forEach { widgetId ->
        BudgetWidgetRenderer.renderIncome(appContext, widgetManager, widgetId)
    }
}
