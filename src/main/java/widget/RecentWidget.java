/*
 * App widget provider that redraws its instances on update by handing the manager, the application
 * context and all requested ids to a WidgetUpdateAction launched through ViewUtils.launchOnMain.
 * onEnabled and onDisabled only reject a null context.
 */
package widget;
import app.calendar.util.ViewUtils;



import app.widget.WidgetHelper;

import app.draremex.WidgetUpdateAction;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class RecentWidget extends AppWidgetProvider {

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
        // The application context outlives this broadcast's context, so the handed-off update does
        // not hold on to the receiver-scoped one.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        ViewUtils.launchOnMain(new WidgetUpdateAction(appWidgetManager, applicationContext, appWidgetIds, null));
    }
}
