package app.notifyoptions

import androidx.core.app.NotificationCompat
import app.R
import app.calendar.util.ViewUtils

/**
 * The content of a notification that a service shows while it runs, by [kind]; kind 2 is
 * auto-record's keep-alive notification (KeepAliveService): the notification icon, "auto record"
 * as title, low priority, ongoing.
 */
class NotificationOptions(private val kind: Int) : (NotificationCompat.Builder) -> Unit {
    override fun invoke(builder: NotificationCompat.Builder) {
        builder.setSmallIcon(R.drawable.ic_notification)
        when (kind) {
            2 -> builder.setContentTitle(ViewUtils.getStringSafe(R.string.auto_record, ""))
        }
        builder.setPriority(NotificationCompat.PRIORITY_LOW)
        builder.setOngoing(true)
    }
}
