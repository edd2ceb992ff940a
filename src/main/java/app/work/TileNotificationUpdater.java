/*
 * Fills in a notification builder to report an outcome. Tapping the notification opens the intent
 * built by AppBootstrap.createTargetIntent in a fresh task, and its title is one fixed string. Its
 * text and auto-cancel behaviour depend on the failed flag and the details string given at
 * construction. The two values are final, so one instance can be applied to any number of builders
 * with the same result.
 */
package app.work;

import androidx.core.app.NotificationCompat;
import com.blankj.utilcode.util.Utils;

import android.app.PendingIntent;
import android.content.Context;

import helpers.EnumUtils;

import app.launch.MainActivity;
import app.launch.MainApplication;

import app.privacy.AppBootstrap;


import app.calendar.util.ViewUtils;



public final class TileNotificationUpdater implements Utils.Consumer<NotificationCompat.Builder> {

    public final String details;
    public final boolean failed;

    public TileNotificationUpdater(boolean failed, String details) {
        this.failed = failed;
        this.details = details;
    }

    @Override
    public final void accept(NotificationCompat.Builder builder) {
        String content;
        AppBootstrap routerHub = MainApplication.routerHub;
        Context context = AppBootstrap.getAppContext();
        AppBootstrap bootstrap = MainActivity.router;
        // The callback adds NEW_TASK and CLEAR_TASK to the target intent, so a tap starts a fresh
        // task rather than joining an existing one.
        PendingIntent contentIntent = PendingIntent.getActivity(
                context,
                0,
                AppBootstrap.createTargetIntent(
                        AppBootstrap.getAppContext(),
                        null,
                        intent -> { intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK); return kotlin.Unit.INSTANCE; }),
                201326592);
        builder.setSmallIcon(2131230919);
        builder.setContentIntent(contentIntent);
        builder.setContentTitle(ViewUtils.getStringSafe(2131886315, "", new Object[0]));
        // failed takes priority whatever details holds. Otherwise an empty details gives the plain
        // message, and a non-empty one passes the message, a newline and details to
        // EnumUtils.join. details is read only when failed is false, so it may be null only when
        // failed is true.
        if (this.failed) {
            content = ViewUtils.getStringSafe(2131887059, "", new Object[0]);
        } else if (this.details.length() == 0) {
            content = ViewUtils.getStringSafe(2131887058, "", new Object[0]);
        } else {
            content = EnumUtils.join(
                    ViewUtils.getStringSafe(2131887058, "", new Object[0]),
                    "\n",
                    this.details);
        }
        builder.setContentText(content);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        // Only a failure notice is removed when tapped; a success notice stays after the tap.
        builder.setAutoCancel(this.failed);
    }
}
