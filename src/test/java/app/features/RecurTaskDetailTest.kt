package app.features
import android.content.Intent
import app.ScreenHost
import app.screens.RecurTaskDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A recurring task's detail, opened as the list's click opens it (key_recur_task_id), shows
 * the task's amount, its period, its next run, how often it ran and the bills it made.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecurTaskDetailTest {
    @Test
    fun theDetailShowsAmountPeriodAndNextRun() {
        val nextRun = System.currentTimeMillis() + 5 * RecurringFixture.day
        val taskId = RecurringFixture.storeTask(nextRun, 4)
        // A bill that the task made two days ago.
        RecurringFixture.storeBillOf(taskId, System.currentTimeMillis() - 2 * RecurringFixture.day)

        val intent = Intent(RuntimeEnvironment.getApplication(), RecurTaskDetailActivity::class.java)
        intent.putExtra("key_recur_task_id", taskId)
        ScreenHost.start(intent)
        ScreenHost.settle()
        val png = File("target/start/recurring-detail-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)

        val texts = ScreenHost.screenTexts()
        val nextDay = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(nextRun))
        assertTrue(texts.toString(), texts.any { it.startsWith("housing / rent · room rent") && it.endsWith("(#recur_task_detail_panel)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("-42.00") && it.endsWith("(#recur_task_detail_second_text)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Every 3 days") && it.endsWith("(#recur_task_detail_third_text)") })
        assertTrue(texts.toString(), texts.any { it.startsWith(nextDay) && it.endsWith("(#about_description)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("4 times") })
        assertTrue(texts.toString(), texts.any { it.startsWith("No end") })
        val madeDay = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() - 2 * RecurringFixture.day))
        assertTrue(texts.toString(), texts.any { it.startsWith(madeDay) && it.endsWith("(#recur_bill_date)") })
    }
}
