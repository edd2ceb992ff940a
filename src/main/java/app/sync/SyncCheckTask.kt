package app.sync

/**
 * The check of the daily cloud backup that the main screen's delayed start hook
 * (DelayedActivityHook) runs: refreshStaleSync, which, once the start has settled, backs up
 * silently when the daily auto-backup is on and the last backup is more than a day old.
 * [atStart] tells the caller apart (true from the start hook, false from the resume); the check is
 * the same for both.
 */
class SyncCheckTask(private val atStart: Boolean) {
    suspend fun run() {
        refreshStaleSync()
    }
}
