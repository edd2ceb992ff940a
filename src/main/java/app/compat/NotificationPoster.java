package app.compat;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;

import app.notify.NotificationHelper;

/** Posts a notification under an id through the app's NotificationHelper (errors are ignored). */
public final class NotificationPoster {
    public final Context context;

    public NotificationPoster(Context context) {
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    public void post(int id, Notification notification) {
        try {
            new NotificationHelper(context).notify(id, notification);
        } catch (Throwable ignored) {
            // Without the notification permission nothing shows; the caller goes on.
        }
    }
}
