package app.draremex

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import app.widget.WidgetHelper
import widget.DrareMex

// 刷新指定（或全部）账户小部件。
internal suspend fun updateAccountWidgets(
    appWidgetManager: AppWidgetManager? = null,
    context: Context,
    iArr: IntArray? = null
) {
    // The manager comes from context when the caller passes none.
    val theManager = appWidgetManager ?: AppWidgetManager.getInstance(context)
    // A null iArr updates every DrareMex instance. An empty array updates none.
    val ints = iArr ?: theManager.getAppWidgetIds(
        ComponentName(
            context,
            DrareMex::class.java
        )
    )
    ints.forEach {
        AccountWidgetParts.updateRecordWidget(
            context,
            theManager,
            it
        )
    }
}

/**
 * The update job DrareMex.onUpdate starts (`new DrareMexUpdater(manager, context, ids, null)`).
 */
class DrareMexUpdater(manager: AppWidgetManager?, context: Context, ids: IntArray?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    WidgetUpdateAllJob(manager, context, ids, ::updateAccountWidgets)
