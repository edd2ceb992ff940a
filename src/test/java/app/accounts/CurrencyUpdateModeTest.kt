package app.accounts
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.R
import app.ScreenHost
import app.TestSteps
import app.launch.MainActivity
import app.backgroundwork.WorkRun
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The currencies screen's update-mode bar turns the daily rate work off and on again. */
@RunWith(RobolectricTestRunner::class)
class CurrencyUpdateModeTest {
    @Test
    fun theUpdateModeSheetCancelsAndSchedulesTheDailyWork() {
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        WorkRun.awaitUnique(main, "work_tag_currency")
        ScreenHost.click("main_tab_statistics")
        TestSteps.tapOnSettingsPage(main, main.getString(R.string.currency))
        ScreenHost.start(shadowOf(main).nextStartedActivity)
        fun choose(mode: String, state: WorkInfo.State) {
            ScreenHost.click("main_settings_shadow_layout")
            ScreenHost.click(mode)
            val work = WorkManager.getInstance(main)
            TestSteps.waitFor { work.getWorkInfosForUniqueWork("work_tag_currency").get().any { it.state == state } }
            assertTrue(mode, work.getWorkInfosForUniqueWork("work_tag_currency").get().all { it.state == state })
        }
        choose("No daily update", WorkInfo.State.CANCELLED)
        choose("Update rates daily", WorkInfo.State.ENQUEUED)
    }
}
