/*
 * Sends the editing schedule to the runner. A forced refresh sets its next run from the current
 * time and endMillis. Otherwise the next run is cleared to -1, after a count check when runTimed
 * is non-zero. Returns true only when the schedule was sent.
 */
package app.sync2

import android.content.Context
import app.calendar.util.ViewUtils
import app.calendar.util.CalendarUtils as CalendarUtilsKt

import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class BillRefreshTask {
    suspend operator fun invoke(state: AccountViewModel, isForceRefresh: Boolean, context: Context): Boolean {
        // Without an editing schedule, nothing is sent and false is returned.
        val schedule = state.editingSchedule ?: return false
        val runner = state.runner.value
        if (isForceRefresh) {
            schedule.nextRunMillis = CalendarUtilsKt.copyTimeOfDay(System.currentTimeMillis(), schedule.endMillis)
            runner.runBatch(arrayOf(schedule))
            return true
        } else {
            if (runner.runTimed() != 0) {
                // without a positive count the schedule is kept and the cache job runs instead
                val confirmed = withContext(EmptyCoroutineContext, CountCheckTask(2, null)) > 0
                if (!confirmed) {
                    ViewUtils.launchOnMain(ClearDiskCacheJob(context, null))
                    return false
                }
            }
            val client = AccountViewModel.runnerOf(state)
            schedule.nextRunMillis = -1L
            client.runBatch(arrayOf(schedule))
            return true
        }
    }
}
