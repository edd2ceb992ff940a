package app.settings

import app.R
import app.backup2.BillImagesBackupJob
import app.calendar.util.ViewUtils
import app.di.Dependencies
import app.event.BackupResultEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The photo sheet's card (PhotoPickerFragment), run in the host activity's scope so it ends after
 * the sheet is gone: the bill photos are packed into a zip under Documents (BillImagesBackupJob, off
 * the main thread), then the sheet closes and a toast tells where the zip is, as the job's
 * BackupResultEvent gives it; no event means the zip could not be written.
 */
class ResetAlarmsLambda(private val fragment: PhotoPickerFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: PhotoPickerFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        val results = Dependencies.getViewModel().fetch(BackupResultEvent::class.java.name, false)
        // The listener is in place before the job runs: this flow keeps no event for a late listener.
        val result = scope.async(start = CoroutineStart.UNDISPATCHED) { results.first() as BackupResultEvent }
        @Suppress("UNCHECKED_CAST")
        val job = BillImagesBackupJob(2, null) as suspend CoroutineScope.() -> Unit
        withContext(Dispatchers.IO, job)
        val event = withTimeoutOrNull(5_000L) { result.await() }
        result.cancel()
        fragment.dismissSafely()
        if (event != null) {
            ViewUtils.showToast(1, ViewUtils.getStringSafe(R.string.photo_pick_saved, "", event.path))
        } else {
            ViewUtils.showToastRes(R.string.photo_pick_failed, 1)
        }
    }
}
