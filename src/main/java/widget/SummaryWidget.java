/*
 * App widget provider that refreshes on update: onUpdate passes the manager, the application
 * context and every requested id to a DayWidgetUpdateAll launched via ViewUtils.launchOnMain. The
 * enable and disable callbacks keep no state and only null-check the context.
 */
package widget;

import app.draremex.DayWidgetUpdateAll;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import app.calendar.util.ViewUtils;



import kotlin.jvm.internal.Intrinsics;

public final class SummaryWidget extends AppWidgetProvider {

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
        // Using the application context keeps the handed-off update from holding the short-lived
        // receiver context.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        ViewUtils.launchOnMain(new DayWidgetUpdateAll(appWidgetManager, applicationContext, appWidgetIds, null));
    }
}
