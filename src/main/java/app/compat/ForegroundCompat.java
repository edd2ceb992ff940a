package app.compat;

import android.app.Notification;
import android.app.Service;

/**
 * startForeground with a foreground-service type, for the API levels that take one (Q and up; from
 * UPSIDE_DOWN_CAKE the type must be given). Callers pick the method by SDK level.
 */
public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    public static void startForegroundTyped(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }

    public static void startForegroundQ(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
