/*
 * Runs the recurring sync work as a foreground service. onStartCommand sets isRunning, posts a
 * sync notification under id 960921, and promotes the service to foreground with a second
 * notification under the same id. It then launches RecurringWorkCoroutine in the service's own
 * main-dispatcher scope. A failure before the launch stops the service without starting the work.
 * onDestroy cancels the scope, which cancels the work, then removes the foreground notification
 * and clears isRunning. Both paths return START_NOT_STICKY, so the system does not restart the
 * service after a kill.
 */
package app.service;





import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import coroutines.CoroutineHelper;

import kotlinx.coroutines.CoroutineScope;



import app.compat.NotificationPoster;
import app.compat.ForegroundCompat;

import app.converters.BillConverters;

import app.work.RecurringWorkCoroutine;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import app.launch.MainApplication;

import app.privacy.AppBootstrap;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@SuppressLint({"MissingPermission"})
public final class SyncForegroundService extends Service {

    // Static, so it is shared across instances. It is set at every start, even one that fails, and
    // cleared only in onDestroy.
    public static boolean isRunning;

    public final CoroutineScope scope;

    public SyncForegroundService() {
        final CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The scope uses the main dispatcher, so the launched work begins on the main thread.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isRunning = true;

        Object result;
        try {
            final AppBootstrap bootstrap = MainApplication.routerHub;
            Context ctx = AppBootstrap.getAppContext();

            final NotificationPoster poster = new NotificationPoster(ctx);
            Notification notification = BillConverters.buildSyncNotification();
            poster.post(960921, notification);

            Notification build = BillConverters.buildSyncNotification();
            // The data-sync type applies from Android Q (API 29); earlier versions pass 0.
            int v = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? 0 : ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC;
            int version = Build.VERSION.SDK_INT;
            if (version >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundCompat.startForegroundTyped(this, 960921, build, v);
            } else if (version >= Build.VERSION_CODES.Q) {
                ForegroundCompat.startForegroundQ(this, 960921, build, v);
            } else {
                startForeground(960921, build);
            }

            result = Unit.INSTANCE;
        } catch (final Throwable throwable) {
            result = kotlin.ResultKt.createFailure(throwable);
        }

        Throwable exception = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (exception != null) {
            this.stopSelf();
            return Service.START_NOT_STICKY;
        }

        // Reached only when foreground promotion succeeded. The job lives in scope and ends when
        // onDestroy cancels that scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new RecurringWorkCoroutine().run(cont));
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every job launched in scope, including the recurring work.
        CoroutineScopeKt.cancel(this.scope, null);

        try {
            // Removes the notification. Errors are ignored so
            // isRunning is still reset.
            stopForeground(Service.STOP_FOREGROUND_REMOVE);
        } catch (final Throwable throwable) {
            kotlin.ResultKt.createFailure(throwable);
        }

        isRunning = false;
    }
}
