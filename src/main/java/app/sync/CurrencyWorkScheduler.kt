/*
 * Schedules a daily ExportWorker job under "work_tag_currency" when the currency update mode is 1,
 * which is also the default. Otherwise it cancels that work and returns. After enqueueing, it
 * waits five seconds and then calls PayManager.runIoCoroutine.
 */
package app.sync


import kotlinx.coroutines.delay
import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import app.account2.CurrencyRepository
import app.backup.readInt
import app.backup.dataStore
import coroutines.CoroutineHelper
import androidx.work.WorkManager
import app.work2.ExportWorker
import java.util.concurrent.TimeUnit

suspend fun scheduleCurrencyWork(context: Context) {
	val currencyRepository = CurrencyRepository
	val currencyUpdateMode = dataStore.readInt("key_currency_update_mode", 1)
	if (currencyUpdateMode != 1) {
		PayManager.cancelCurrencyWork(context)
		return
	}
	// The period is one day with a one-hour flex window, and the initial delay holds back the
	// first run by an hour.
	val workRequest = PeriodicWorkRequestBuilder<ExportWorker>(1, TimeUnit.DAYS, 1, TimeUnit.HOURS)
		.setInitialDelay(1, TimeUnit.HOURS)
		.build()
	val work = WorkManager.getInstance(context)
	// UPDATE changes the spec of an existing job with this name instead of adding a second one.
	work.enqueueUniquePeriodicWork(
		"work_tag_currency",
		ExistingPeriodicWorkPolicy.UPDATE,
		workRequest
	)
	delay(TimeUnit.SECONDS.toMillis(5))
	PayManager.runIoCoroutine()
}
