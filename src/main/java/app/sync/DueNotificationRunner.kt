/*
 * Runs on the IO dispatcher to post repayment reminders. If no account's parent has notify set, it
 * cancels the notification work. If the saved reminder time falls on today, it does nothing.
 * Otherwise it notifies each account whose parent limitPeriod equals today's day of month, and
 * saves the current time if at least one notification was posted.
 */
package app.sync



import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import android.app.PendingIntent
import androidx.work.ListenableWorker
import app.account2.AccountRepository
import app.backup.dataStore as settingsStore
import app.backup.putLong
import app.backup.readLong
import app.calendar.util.ViewUtils

import app.calendar.util.isSameDay
import coroutines.CoroutineHelper
import app.core.AppContext
import app.notify.NotificationHelper
import app.notify.NotificationPayload
import app.privacy.AppBootstrap
import app.R
import app.sync.RepayReminderTap as ActionDispatcher
import java.util.Calendar
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers

suspend fun runDueNotifications(): ListenableWorker.Result {
	withContext(Dispatchers.IO) {
		val accountRepository = AccountRepository.getInstance()
		val accounts = accountRepository.loadAccounts()
		val notifyAccounts = accounts.filter { account ->
			val config = account.getParent()?.getNotify() ?: false
			config
		}
		if (notifyAccounts.isEmpty()) {
			PayManager.cancelNotificationWork(AppBootstrap.getAppContext())
		} else {
			// runBlocking reads the saved time synchronously inside the IO context, and the result
			// is 0 when nothing was saved.
			val lastNotifyTime = runBlocking(EmptyCoroutineContext) {
				val dataStore = settingsStore
				val lastTime = dataStore.readLong("key_repay_reminder_time", 0)
				lastTime
			}
			if (!isSameDay(lastNotifyTime)) {
				val accountsDue = notifyAccounts.filter { account ->
					val calendar = Calendar.getInstance()
					calendar.setTimeInMillis(System.currentTimeMillis())
					val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
					// A missing parent gives 0, which never equals a day of month, so that account
					// is never due. For example, limitPeriod 15 matches only on the 15th, and 31
					// never matches in a 30-day month.
					val limitPeriod = account.getParent()?.getLimitPeriod() ?: 0
					limitPeriod == currentDay
				}
				var hasNotified = false
				for (account in accountsDue) {
					val appContext = AppBootstrap.getAppContext()
					val intent = AppBootstrap.createTargetIntent(
						AppBootstrap.getAppContext(),
						null,
						ActionDispatcher(12)
					)
					// The request code is 0 for every account, so equal intents share one
					// PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras.
					val pendingIntent = PendingIntent.getActivity(
						appContext,
						0,
						intent,
						PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
					)
					// The ID is derived from the account ID, so account 5 gets 970726, and a later
					// reminder for the same account replaces its earlier notification.
					val notificationId = account.getAccountId().toInt() + 970721
					val title = ViewUtils.getStringSafe(R.string.quick_recorded, "")
					val payload = NotificationPayload(AppBootstrap.getAppContext().getPackageName(), title, 4)
					val spec = NotificationSpec(0, account, pendingIntent)
					val application = AppContext.getApplication()
					val helper = NotificationHelper(application)
					val notification = AppContext.buildNotification(payload, spec)
					helper.notify(notificationId, notification)
					hasNotified = true
				}
				// The time is saved only after a notification was posted, so a day with no due
				// account is checked again on the next run. The write runs in a launched coroutine
				// and is not awaited.
				if (hasNotified) {
					val currentTimeMillis = System.currentTimeMillis()
					CoroutineHelper.launch {
						val dataStore = settingsStore
						dataStore.putLong("key_repay_reminder_time", currentTimeMillis)
					}
				}
			}
		}
	}
	return ListenableWorker.Result.success()
}
