/*
 * App widget provider whose onUpdate hands the manager, the context it received and all requested
 * ids to a CompactWidgetUpdateAction through ViewUtils.launchOnMain. onEnabled and onDisabled do
 * nothing beyond null checks.
 */
package widget;
import app.calendar.util.ViewUtils;



import app.draremex.CompactWidgetUpdateAction;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class TotalWidget extends AppWidgetProvider {

    public static final int DEFAULT_ID = 0;

    @Override // android.appwidget.AppWidgetProvider
    public final void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // The trailing null is the action's last constructor argument, and the id array is passed
        // through unchanged, so an empty array is forwarded as is.
        ViewUtils.launchOnMain(new CompactWidgetUpdateAction(appWidgetManager, context, appWidgetIds, null));
    }
}
