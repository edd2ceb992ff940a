/*
 * Refreshes TotalWidget instances on the home screen. updateTotalWidgets settles on a widget
 * manager and a list of ids, then redraws each id through TotalWidgetParts.
 * CompactWidgetUpdateAction passes that function to WidgetUpdateAllJob, which runs it.
 */
package app.draremex

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import widget.TotalWidget

suspend fun updateTotalWidgets(
    manager: AppWidgetManager?, context: Context,
    widgetIds: IntArray?
) {
    val widgetManager = manager ?: AppWidgetManager.getInstance(context)

    // A null array falls back to every id registered for the TotalWidget provider, while an empty
    // array updates nothing.
    @Suppress("NAME_SHADOWING") val widgetIds = widgetIds
        ?: widgetManager.getAppWidgetIds(ComponentName(context, TotalWidget::class.java))

    // 업데이트
    for (i in widgetIds) TotalWidgetParts.updateTotalWidget(context, widgetManager, i)
}

/**
 * The update job TotalWidget.onUpdate starts (`new CompactWidgetUpdateAction(manager, context, ids, null)`).
 */
class CompactWidgetUpdateAction(manager: AppWidgetManager?, context: Context, ids: IntArray?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    WidgetUpdateAllJob(manager, context, ids, ::updateTotalWidgets)
