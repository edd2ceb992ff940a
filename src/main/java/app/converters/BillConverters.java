package app.converters;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.NotificationUtils;

import app.calendar.util.ViewUtils;
import app.privacy.AppBootstrap;

/**
 * The progress notification of the backup foreground service (SyncForegroundService, id 960921):
 * the ":bak" channel that CloudBackupManager also posts its result on, an indeterminate progress bar
 * and the "backup running" text.
 */
public final class BillConverters {
    private BillConverters() {
    }

    public static Notification buildSyncNotification() {
        NotificationUtils.ChannelConfig channel = new NotificationUtils.ChannelConfig(
                AppBootstrap.getAppContext().getPackageName() + ":bak",
                ViewUtils.getStringSafe(app.R.string.service_v2, "", new Object[0]), 2);
        return NotificationUtils.getNotification(channel, builder -> {
            builder.setSmallIcon(2131230919);
            builder.setContentTitle(ViewUtils.getStringSafe(app.R.string.service_v2, "", new Object[0]));
            builder.setContentText(ViewUtils.getStringSafe(2131886755, "", new Object[0]));
            builder.setProgress(0, 0, true);
            builder.setOngoing(true);
            builder.setPriority(NotificationCompat.PRIORITY_LOW);
        });
    }
}
