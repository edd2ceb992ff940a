/*
 * Decides whether to show the rating prompt dialog, and raises a stage counter each time it does.
 * The stage and a show-allowed flag come from PromptStateReader on the IO dispatcher. Stage 0
 * shows the dialog at once and records the current time. Stages 1 to 3 show it only after
 * daysBetween reaches 7, 14 and 30 days from that recorded time. Any other stage, or a false flag,
 * shows nothing.
 */
package app.settings

import app.calendar.util.daysBetween
import app.calendar.util.ViewUtils.Companion.showDialogFragment
import app.launch.MainActivity
import app.ui4.setPromptStage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class RatingPromptChecker(private val activity: MainActivity) {
    suspend fun check() {
        val status = withContext(Dispatchers.IO) { PromptStateReader().read() }
        val statusCode = status.first
        if (status.second) {
            val promptDate = System.currentTimeMillis()
            // The first prompt stores its time; later stages measure against that stored time.
            if (statusCode == 0) {
                setPromptStage(1)
                runBlocking { LongResultReader(promptDate).read() }
                showDialogFragment(PromptDialog(), activity)
                return
            }

            val lastPromptDate = runBlocking(EmptyCoroutineContext) { LongPreferenceReader().read() }
            // Example: at stage 1, if daysBetween gives 6 nothing happens; once it gives 7, the
            // stage becomes 2 and the dialog opens.
            if (statusCode == 1 && daysBetween(promptDate, lastPromptDate) >= 7) {
                setPromptStage(2)
                showDialogFragment(PromptDialog(), activity)
            } else if (statusCode == 2 && daysBetween(promptDate, lastPromptDate) >= 14) {
                setPromptStage(3)
                showDialogFragment(PromptDialog(), activity)
            } else if (statusCode == 3 && daysBetween(promptDate, lastPromptDate) >= 30) {
                setPromptStage(4)
                showDialogFragment(PromptDialog(), activity)
            }
        }
    }
}
