package app.draremex

import android.appwidget.AppWidgetManager
import android.content.Context

/**
 * A null manager or null ids fall back to every ListWidget instance. An empty array refreshes
 * nothing.
 */
private suspend fun calendarWidgetUpdateAll(appWidgetManager: AppWidgetManager?, context: Context, appWidgetIds: IntArray?) {
    val manager = appWidgetManager ?: AppWidgetManager.getInstance(context)
    val ids = appWidgetIds ?: manager.getAppWidgetIds(
        android.content.ComponentName(
            context,
            widget.ListWidget::class.java
        )
    )
    for (id in ids) {
        ListWidgetParts.updateListWidget(context, manager, id)
    }
}

/**
 * The update job ListWidget.onUpdate starts (`new CalendarWidgetUpdateAll(manager, context, ids, null)`).
 */
class CalendarWidgetUpdateAll(
    private val appWidgetManager: AppWidgetManager?,
    private val context: Context,
    private val appWidgetIds: IntArray?,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        calendarWidgetUpdateAll(appWidgetManager, context, appWidgetIds)
}
