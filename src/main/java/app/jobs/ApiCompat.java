/*
 * Thin static wrappers, each forwarding one call to an Android API added in API level 26, such as
 * foreground service start, job storage and battery constraints, configuration color mode and
 * widget pinning. None of them adds checks of its own.
 */
package app.jobs;

import android.app.job.JobInfo;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;

import com.jakewharton.processphoenix.PhoenixService;

public abstract class ApiCompat {

    public static void startForegroundCompat(PhoenixService service, Intent intentIn) {
        service.startForegroundService(intentIn);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static void requestPinWidget(AppWidgetManager appWidgetManager, ComponentName componentName) {
        // Passes null extras and a null success callback, so the caller gets no notice of whether
        // the user accepted the pin.
        appWidgetManager.requestPinAppWidget(componentName, null, null);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }
}
