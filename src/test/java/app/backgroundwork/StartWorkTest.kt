package app.backgroundwork
import androidx.work.WorkInfo
import app.launch.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start enqueues its periodic work with WorkManager: the daily recurring-task work and
 * the daily currency update (on by default), each once under its unique name.
 */
@RunWith(RobolectricTestRunner::class)
class StartWorkTest {
    @Test
    fun theStartEnqueuesThePeriodicWork() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        for (name in listOf("work_tag_recurring_task", "work_tag_currency")) {
            val infos = WorkRun.awaitUnique(app, name)
            assertEquals(name, 1, infos.size)
            assertEquals(name, WorkInfo.State.ENQUEUED, infos[0].state)
            assertEquals(name, true, infos[0].periodicityInfo != null)
        }
    }
}
