/*
 * Keeps the app in the foreground and offers no binding. Each start builds a notification on a
 * channel whose id is the package name plus ":anb", then promotes the service to foreground under
 * id 950803. AccessibilityWatcherService.onCreate starts it and that service's onDestroy stops it.
 * Any failure while building or promoting stops the service and returns START_NOT_STICKY. Success
 * returns START_STICKY, so the system may recreate the service after killing it.
 */
package app.service;

import app.core.AppContext;
import app.notify.NotificationPayload;

import app.notifyoptions.NotificationOptions;
import app.calendar.util.ViewUtils;



import app.compat.ForegroundCompat;

import app.launch.MainApplication;

import app.privacy.AppBootstrap;

import kotlin.Unit;

import helpers.EnumUtils;


import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

public final class KeepAliveService extends Service {

    /**
     * Always 0; it is assigned once, in the static block.
     */
    public static final int flags;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Object result;
        try {
            final AppBootstrap bootstrap = MainApplication.routerHub;
            Context ctx = AppBootstrap.getAppContext();
            String channelId = EnumUtils.concat(ctx.getPackageName(), ":anb");

            String channelName = ViewUtils.getStringSafe(2131886748, "", new Object[0]);
            Notification build = AppContext.buildNotification(new NotificationPayload(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT), new NotificationOptions(2));

            // The data-sync foreground type exists only from Android Q (API 29). Below that, 0 is
            // passed, and the oldest branch does not use it.
            int foregroundServiceType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC : 0;
            int version = Build.VERSION.SDK_INT;
            // API 34 and up, API 29 to 33, and older versions each use their own foreground call,
            // all with the same notification id.
            if (version >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundCompat.startForegroundTyped(this, 950803, build, foregroundServiceType);
            } else if (version >= Build.VERSION_CODES.Q) {
                ForegroundCompat.startForegroundQ(this, 950803, build, foregroundServiceType);
            } else {
                startForeground(950803, build);
            }

            result = Unit.INSTANCE;
        } catch (final Throwable throwable) {
            result = kotlin.ResultKt.createFailure(throwable);
        }

        // result is Unit on success, or a Result.Failure that wraps the caught throwable.
        Throwable exception = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (exception != null) {
            this.stopSelf();
            return Service.START_NOT_STICKY;
        }

        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The notification goes away with the foreground
            // state. Errors are swallowed so onDestroy completes.
            stopForeground(Service.STOP_FOREGROUND_REMOVE);
        } catch (final Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }

    static {
        flags = 0;
    }
}
