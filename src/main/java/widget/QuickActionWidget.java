/*
 * Draws a four-button widget with no per-instance data. For each id, onUpdate builds one
 * RemoteViews layout, sets the backgrounds of two buttons from a shared colour setting, points all
 * four buttons at IntentRouterActivity with distinct actions, and pushes the views to the
 * AppWidgetManager. The colour setting is cached in the static SettingsViewModel3.moneyColorType
 * and is read on the IO dispatcher only while that cache is null.
 */
package widget;


import kotlinx.coroutines.BuildersKt;
import coroutines.CoroutineHelper;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import app.launch.IntentRouterActivity;


import kotlin.jvm.internal.Intrinsics;

import app.sync2.ReadMoneyColorType;
import app.sync2.SettingsViewModel3;
import kotlinx.coroutines.Dispatchers;

public final class QuickActionWidget extends AppWidgetProvider {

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
        int length = appWidgetIds.length;
        int i = 0;
        // Each id gets its own RemoteViews but identical content, and an empty id array updates
        // nothing.
        while (i < length) {
            int appWidgetId = appWidgetIds[i];
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131492929);
            // The cached colour setting swaps the backgrounds of the expense and income buttons.
            Boolean cached = SettingsViewModel3.moneyColorType;
            boolean colorsSwapped;
            // A null cache means the setting has not been read yet. runBlocking then holds the
            // caller until ReadMoneyColorType returns, and storing the result lets the second
            // lookup below and later updates skip the read.
            if (cached != null) {
                colorsSwapped = cached.booleanValue();
            } else {
                Boolean loaded = CoroutineHelper.runBlocking(Dispatchers.getIO(), new ReadMoneyColorType(2, null));
                SettingsViewModel3.moneyColorType = loaded;
                colorsSwapped = loaded.booleanValue();
            }
            // Worked case: with colorsSwapped true, view 2131296477 gets 2131231037 and view
            // 2131296478 then gets 2131231040. With false, the two resources trade places.
            remoteViews.setInt(2131296477, "setBackgroundResource", colorsSwapped ? 2131231037 : 2131231040);
            Boolean cached2 = SettingsViewModel3.moneyColorType;
            boolean colorsSwapped2;
            if (cached2 != null) {
                colorsSwapped2 = cached2.booleanValue();
            } else {
                Boolean loaded2 = CoroutineHelper.runBlocking(Dispatchers.getIO(), new ReadMoneyColorType(2, null));
                SettingsViewModel3.moneyColorType = loaded2;
                colorsSwapped2 = loaded2.booleanValue();
            }
            remoteViews.setInt(2131296478, "setBackgroundResource", colorsSwapped2 ? 2131231040 : 2131231037);
            Intent intent = new Intent(context, IntentRouterActivity.class);
            intent.setAction("daak.intent.action.NEW_BILL");
            // All four PendingIntents share request code 0, but their actions differ, so Intent
            // matching treats them as four separate PendingIntents and FLAG_UPDATE_CURRENT never
            // folds one button's click into another's. FLAG_IMMUTABLE is required when targeting
            // Android 12 or later.
            remoteViews.setOnClickPendingIntent(2131296477, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            Intent intent2 = new Intent(context, IntentRouterActivity.class);
            intent2.setAction("daak.intent.action.NEW_BILL_INCOME");
            remoteViews.setOnClickPendingIntent(2131296478, PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            Intent intent3 = new Intent(context, IntentRouterActivity.class);
            intent3.setAction("daak.intent.action.NEW_BILL_TRANS");
            remoteViews.setOnClickPendingIntent(2131296480, PendingIntent.getActivity(context, 0, intent3, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            Intent intent4 = new Intent(context, IntentRouterActivity.class);
            intent4.setAction("daak.intent.action.TEMPLATE");
            remoteViews.setOnClickPendingIntent(2131296479, PendingIntent.getActivity(context, 0, intent4, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            // updateAppWidget replaces the whole layout of this id with the views built above.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            i++;
        }
    }
}
