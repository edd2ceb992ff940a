/*
 * After a 3 second delay, shows an update dialog if RemoteConfigSync.check() passes, the activity
 * is alive and an UpdateInfo can be fetched on IO. It records the given time in
 * PayManager.lastShownTime and launches UpdateCheckTimeSaver. Only when updateInfo.a is above 162
 * does it replace any dialog held in PayManager.dialog with a new one. The UpdateDialogShower
 * class wraps this as a coroutine block.
 */
package app.sync

import app.calendar.util.ViewUtils



import android.app.Activity
import coroutines.CoroutineHelper as CoroutineScopeHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.updateDialogShower(activity: Activity, initialDelay: Long) {
    delay(3000L)

    val enabled = CoroutineScopeHolder.runBlocking(EmptyCoroutineContext, {
        RemoteConfigSync.check()
    }) as Boolean

    if (!enabled || !ViewUtils.isActivityAlive(activity)) {
        return
    }

    // updateInfoFetch returns null on any error, and that null ends the check quietly.
    val updateInfo = withContext(Dispatchers.IO) { updateInfoFetch() } ?: return

    PayManager.lastShownTime = initialDelay

    CoroutineScopeHolder.launchInScope(UpdateCheckTimeSaver(initialDelay))

    if (updateInfo.a > 162) {

        try {
            // The earlier dialog is dismissed first, and a failure there is dropped.
            PayManager.dialog?.dismiss()
        } catch (e: Throwable) {
            e.toFailure()
        }

        val builder = ViewUtils.createHelper(activity)

        builder.setTitle(2131886924)

        builder.setMessage(updateInfo.c)

        val updateText = ViewUtils.getStringSafe(2131886301, "")

        val styledUpdate = ViewUtils.applyColorResSpan(2131099682, 0, updateText.length, updateText)

        builder.setPositiveButton(styledUpdate, DialogClickHandler(updateInfo, activity, this))

        // When updateInfo.b is true the dialog has no negative button and cannot be cancelled,
        // which leaves only the positive action.
        if (!updateInfo.b) {
            builder.setNegativeButton(2131886181, TrialExtendListener(initialDelay))
        }

        val dialog = builder.create()

        dialog.setCancelable(!updateInfo.b)
        dialog.setCanceledOnTouchOutside(false)
        PayManager.dialog = dialog
        try {
            dialog.show()
        } catch (e: Throwable) {
            e.toFailure()
        }
    }
}

/** The update dialog's check as a coroutine block, as the main screen's resume launches it. */
class UpdateDialogShower @JvmOverloads constructor(
    private val activity: Activity,
    private val now: Long,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.updateDialogShower(activity, now)
    }
}
