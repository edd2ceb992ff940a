package app.launch

import app.calendar.util.ViewUtils
import app.privacy.AppBootstrap
import app.sync.PayManager
import app.sync.UpdateCheckTimeReader
import app.sync.UpdateDialogShower
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

/**
 * The main screen's resume (ActionInvoker's kind 3 on its own): the start's extension refreshes
 * its config (the auto-record rules), the update check runs when three days have passed since the
 * update dialog was last shown, then the pending inner action runs. Returns Unit when a pending
 * action ran, else null.
 * The kind's second run of SyncCheckTask (behind UsageTracker's config) is left out: the config
 * field is not in the tree (the start's DelayedActivityHook runs the task).
 */
internal class ResumeActions(private val activity: MainActivity) {
    fun invoke(): Unit? {
        AppBootstrap.cachedInstance?.initConfig(activity)

        if (PayManager.instance != null) {
            val now = System.currentTimeMillis()
            // The in-memory time is used first; otherwise the stored one.
            val lastShownTime = PayManager.lastShownTime ?: runBlocking(block = UpdateCheckTimeReader(2, null))
            if (now - lastShownTime >= TimeUnit.DAYS.toMillis(3L)) {
                ViewUtils.launchInLifecycle(activity, UpdateDialogShower(activity, now, null))
            }
        }

        val pending = activity.pendingAction ?: return null
        pending.invoke()
        return Unit
    }
}
