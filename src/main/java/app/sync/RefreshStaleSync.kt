/*
 * After a 2.5 second wait, finishes a WebDAV backup if a session is available and the last backup
 * is more than 24 hours old.
 */
package app.sync

import app.backup2.BackupHelper
import app.work2.BackupWorker
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay

internal suspend fun refreshStaleSync() {

    delay(2500L)

    val backupWorker = BackupWorker.workTag

    val availabilityDeferred = SessionUtils.isAvailableBlocking()

    if (availabilityDeferred) {
        val currentTime = System.currentTimeMillis()

        val dataSync = kotlinx.coroutines.runBlocking(EmptyCoroutineContext, {

            BackupHelper.readLastBackupTime(0L)
        }) as Number

        val lastSyncTime = dataSync.toLong()
        val elapsed = currentTime - lastSyncTime

        // The 24 hours equal 86,400,000 ms; a last backup 25 hours back gives 90,000,000 ms
        // elapsed, which passes the check.
        if (elapsed > TimeUnit.HOURS.toMillis(24L)) {

            BackupHelper.webDavConfig?.finishBackup(true)
        }
    }
}
