/*
 * Refreshes calendar-style widgets. updateCalendarWidgets settles on a manager and a list of ids,
 * then redraws each id with CalendarWidget.updateCalendarWidget. WidgetUpdateAction hands that
 * function to WidgetUpdateAllJob.
 */
package app.draremex

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import widget.CalendarWidget

suspend fun updateCalendarWidgets(
        manager: AppWidgetManager?, context: Context,
        widgetIds: IntArray?
) {
    // A null manager is replaced by the shared instance obtained from the context.
    val widgetManager = manager ?: AppWidgetManager.getInstance(context)

    // A null array falls back to every id registered for the RecentWidget provider, while an empty
    // array updates nothing.
    @Suppress("NAME_SHADOWING") val widgetIds = widgetIds
            ?: widgetManager.getAppWidgetIds(ComponentName(context, widget.RecentWidget::class.java))

    // 업데이트
    for (i in widgetIds) CalendarWidget.updateCalendarWidget(context, widgetManager, i)
}

/**
 * The update job RecentWidget.onUpdate starts (`new WidgetUpdateAction(manager, context, ids, null)`).
 */
class WidgetUpdateAction(manager: AppWidgetManager?, context: Context, ids: IntArray?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    WidgetUpdateAllJob(manager, context, ids, ::updateCalendarWidgets)
