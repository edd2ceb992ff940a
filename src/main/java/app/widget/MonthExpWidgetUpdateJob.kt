/*
 * Redraws each widget through MonthExpWidgetRenderer.render. A null manager falls back to the
 * shared AppWidgetManager, and null ids fall back to all ids registered for
 * MonthExpWidgetProvider.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import app.ui.MonthExpWidgetRenderer
import e.MonthExpWidgetProvider

internal suspend fun updateMonthExpWidgets(manager: AppWidgetManager?, appContext: Context, ids: IntArray?) {
    val widgetManager = manager ?: AppWidgetManager.getInstance(appContext)
    val widgetIds = ids ?: widgetManager.getAppWidgetIds(
        ComponentName(appContext, MonthExpWidgetProvider::class.java),
    )
    widgetIds.forEach { widgetId ->
        MonthExpWidgetRenderer.render(appContext, widgetManager, widgetId)
    }
}
