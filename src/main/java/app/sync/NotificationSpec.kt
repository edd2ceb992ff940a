package app.sync

import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import app.R
import app.account.Account2
import app.calendar.util.ViewUtils

/**
 * The content of the repay-day reminder for [account] (kind 0, the only kind): the notification
 * icon, the account's name and what is due (notification_title_account) as title, [contentIntent]
 * on a tap, high priority, cancelled when tapped, shown in full on the lock screen. WorkTask.apply builds the same content.
 */
class NotificationSpec(private val kind: Int, private val account: Account2, private val contentIntent: PendingIntent) :
    (NotificationCompat.Builder) -> Unit {
    override fun invoke(builder: NotificationCompat.Builder) {
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentTitle(ViewUtils.getStringSafe(R.string.notification_title_account, "", account.name.getDisplayName()))
        builder.setContentIntent(contentIntent)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setAutoCancel(true)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
    }
}
