/*
 * Redraws each widget through MonthExpWidgetRenderer.renderCalendar. A null manager falls back to
 * the shared AppWidgetManager, and null ids fall back to all ids registered for
 * CalendarWidgetProvider.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import app.ui.MonthExpWidgetRenderer
import e.CalendarWidgetProvider

internal suspend fun updateMonthIncWidgets(manager: AppWidgetManager?, appContext: Context, ids: IntArray?) {
    val widgetManager = manager ?: AppWidgetManager.getInstance(appContext)
    val widgetIds = ids ?: widgetManager.getAppWidgetIds(
        ComponentName(appContext, CalendarWidgetProvider::class.java),
    )
    widgetIds.forEach { widgetId ->
        MonthExpWidgetRenderer.renderCalendar(appContext, widgetManager, widgetId)
    }
}
