/*
 * After a five-second delay, registers an UploadWorker job under "work_tag_images_migrate". It
 * repeats every three days within a three-hour flex window and is first eligible after three
 * hours. UPDATE changes an already scheduled job's spec instead of adding a duplicate.
 */
package app.sync


import kotlinx.coroutines.delay
import androidx.work.PeriodicWorkRequestBuilder
import coroutines.CoroutineHelper
import app.launch.MainApplication
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import app.work2.UploadWorker
import java.util.concurrent.TimeUnit

suspend fun scheduleImagesMigrate(workManagerOwner: MainApplication) {
	delay(TimeUnit.SECONDS.toMillis(5))
	val workRequest = PeriodicWorkRequestBuilder<UploadWorker>(
		3,
		TimeUnit.DAYS,
		3,
		TimeUnit.HOURS
	).setInitialDelay(3, TimeUnit.HOURS)
		.build()
	val work = WorkManager.getInstance(workManagerOwner)
	work.enqueueUniquePeriodicWork(
		"work_tag_images_migrate", ExistingPeriodicWorkPolicy.UPDATE,
		workRequest
	)
}
