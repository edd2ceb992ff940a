package app.widget

import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import app.core.AppContext

/** A tap on the widget's view [viewId] opens the app as the launcher does (when it has a launch intent). */
fun openAppOnTap(views: RemoteViews, context: Context, viewId: Int) {
    AppContext.getLaunchIntent(context.packageName)?.let {
        views.setOnClickPendingIntent(
            viewId,
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
    }
}
