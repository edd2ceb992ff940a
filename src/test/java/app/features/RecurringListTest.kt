package app.features
import android.content.Intent
import app.ScreenHost
import app.screens.FragmentHostActivityD
import app.screens.RecurTaskDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A recurring task stored in the database shows in the recurring tasks list, opened as the
 * function menu opens it (an intent for FragmentHostActivityD without extras): its next run day,
 * its bill's category and note, amount and period; a click on it opens its detail with its id, and
 * the title's link opens the list of ended tasks.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecurringListTest {
    @Test
    fun theListShowsTheStoredTaskAndOpensItsDetail() {
        val nextRun = System.currentTimeMillis() + 2 * RecurringFixture.day
        val taskId = RecurringFixture.storeTask(nextRun, 2)

        val context = RuntimeEnvironment.getApplication()
        val list = ScreenHost.start(Intent(context, FragmentHostActivityD::class.java))
        ScreenHost.settle()
        val png = File("target/start/recurring-list-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)

        val texts = ScreenHost.screenTexts()
        val nextDay = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(nextRun))
        assertTrue(texts.toString(), texts.any { it.startsWith(nextDay) && it.endsWith("(#recur_date_text)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("housing / rent · room rent") })
        assertTrue(texts.toString(), texts.any { it.startsWith("-42.00") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Every 3 days") })
        assertTrue(texts.toString(), texts.any { it.startsWith("1 task") })

        ScreenHost.click("housing / rent · room rent")
        val intent = shadowOf(list).nextStartedActivity
        assertNotNull("the task click started no activity", intent)
        assertEquals(RecurTaskDetailActivity::class.java.name, intent.component?.className)
        assertEquals(taskId, intent.getLongExtra("key_recur_task_id", -1L))

        // The title's link opens the list again, of the ended tasks.
        ScreenHost.click("Ended")
        val ended = shadowOf(list).nextStartedActivity
        assertNotNull("the ended link started no activity", ended)
        assertEquals(FragmentHostActivityD::class.java.name, ended.component?.className)
        assertTrue(ended.getBooleanExtra("key_recur_ended_mode", false))
    }
}
