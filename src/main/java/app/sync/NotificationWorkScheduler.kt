/*
 * Registers a CleanupWorker job under "work_tag_notification" that runs twice a day, but only when
 * some account's parent has notify enabled; otherwise it cancels that work and returns. Fifteen
 * seconds after enqueueing, it reloads accounts on the IO dispatcher and runs the same reminder
 * pass as runDueNotifications. That pass cancels the work if no notifying account remains and
 * skips if a reminder was saved today. Otherwise it notifies each account whose parent limitPeriod
 * equals today's day of month and records the time.
 */
package app.sync




import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import android.app.PendingIntent
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import app.account2.AccountRepository
import app.backup.dataStore as settingsStore
import app.backup.putLong
import app.calendar.util.ViewUtils

import app.calendar.util.isSameDay
import app.backup.readLong
import coroutines.CoroutineHelper
import app.launch.MainApplication
import app.core.AppContext
import app.notify.NotificationHelper
import app.notify.NotificationPayload
import app.privacy.AppBootstrap
import app.R
import app.sync.RepayReminderTap as ActionDispatcher
import androidx.work.WorkManager
import app.work2.CleanupWorker
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers

suspend fun scheduleNotificationWork(workManagerOwner: MainApplication) {
	val accountRepository = AccountRepository.getInstance()
	val accounts = accountRepository.loadAccounts()
	val notifyAccounts = accounts.filter { account ->
		val config = account.getParent()?.getNotify() ?: false
		config
	}
	if (notifyAccounts.isEmpty()) {
		PayManager.cancelNotificationWork(AppBootstrap.getAppContext())
		return
	}
	// Period and flex are both 12 hours, so a run may fall anywhere within each period, and the
	// first run waits at least an hour.
	val workRequest = PeriodicWorkRequestBuilder<CleanupWorker>(12, TimeUnit.HOURS, 12, TimeUnit.HOURS)
		.setInitialDelay(1, TimeUnit.HOURS)
		.build()
	val work = WorkManager.getInstance(workManagerOwner)
	// UPDATE changes the spec of an existing job with this name, so calling this at each start
	// keeps a single job.
	work.enqueueUniquePeriodicWork(
		"work_tag_notification",
		ExistingPeriodicWorkPolicy.UPDATE,
		workRequest
	)
	delay(TimeUnit.SECONDS.toMillis(15))
	withContext(Dispatchers.IO) {
		// Accounts are loaded again because notify settings may change during the 15-second wait.
		// If none remain, the work just enqueued is cancelled.
		val accounts2 = accountRepository.loadAccounts()
		val notifyAccounts2 = accounts2.filter { account ->
			val config = account.getParent()?.getNotify() ?: false
			config
		}
		if (notifyAccounts2.isEmpty()) {
			PayManager.cancelNotificationWork(AppBootstrap.getAppContext())
		} else {
			val lastNotifyTime = runBlocking(EmptyCoroutineContext) {
				val dataStore = settingsStore
				val lastTime = dataStore.readLong("key_repay_reminder_time", 0)
				lastTime
			}
			// If the saved time is today, no account is notified again, whatever its limitPeriod.
			if (!isSameDay(lastNotifyTime)) {
				val accountsDue = notifyAccounts2.filter { account ->
					val calendar = Calendar.getInstance()
					calendar.setTimeInMillis(System.currentTimeMillis())
					val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
					// A missing parent gives 0, which never equals a day of month. For example,
					// limitPeriod 1 matches only on the 1st of each month.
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
					// Every account uses request code 0, so equal intents reuse one PendingIntent,
					// and FLAG_UPDATE_CURRENT replaces its extras.
					val pendingIntent = PendingIntent.getActivity(
						appContext,
						0,
						intent,
						PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
					)
					// For example, account 12 gets ID 970733, so a repeat reminder for that
					// account replaces its previous notification instead of stacking.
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
				// The time is recorded only when something was posted, and the write is launched
				// without being awaited, so this function returns first.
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
}
