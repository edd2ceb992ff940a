package app.draremex

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import widget.CalendarWidget

suspend fun updateCalendarWidgets(
        manager: AppWidgetManager?, context: Context,
        widgetIds: IntArray?
) {
    // Callers may pass a null manager; the context's instance is used.
    val widgetManager = manager ?: AppWidgetManager.getInstance(context)

    // Null ids refresh every placed CalendarWidget; an empty array refreshes nothing.
    @Suppress("NAME_SHADOWING") val widgetIds = widgetIds
            ?: widgetManager.getAppWidgetIds(ComponentName(context, widget.RecentWidget::class.java))

    // 업데이트
    for (i in widgetIds) CalendarWidget.updateCalendarWidget(context, widgetManager, i)
}

/**
 * The update job RecentWidget.onUpdate starts (`new WidgetUpdateAction(manager, context, ids, null)`).
 */
class WidgetUpdateAction(
    private val appWidgetManager: AppWidgetManager?,
    private val context: Context,
    private val appWidgetIds: IntArray?,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        updateCalendarWidgets(appWidgetManager, context, appWidgetIds)
}
