package app.backups
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.ScreenHost
import app.calendar.util.ViewUtils
import app.settings.SecurityFragment
import app.sync.SessionUtils
import app.work2.BackupWorker
import com.google.android.material.materialswitch.MaterialSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The backup sheet (SecurityFragment, its WebDAV backup variant, shown over the main screen
 * as the settings page shows it once its VIP check passes; that check stays in force) has the
 * daily auto-backup switch. Turning it on stores the flag BackupWorker reads and puts the daily
 * unique work in place; the sheet opened again shows it on; turning it off cancels the work.
 */
@RunWith(RobolectricTestRunner::class)
class AutoBackupSwitchTest {
    @Test
    fun theSwitchTurnsTheDailyBackupOnAndOff() {
        BackupRun.freshDatabase()
        val activity = WebDavForm.startApp()
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())

        ViewUtils.showDialogFragment(SecurityFragment(), activity)
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Daily auto-backup") })
        assertFalse("off at first", sheetSwitch(activity).isChecked)

        ScreenHost.click("switchView")
        assertTrue("the flag is on", SessionUtils.isAvailableBlocking())
        assertEquals(WorkInfo.State.ENQUEUED, dailyWork(workManager))

        ScreenHost.click("contentView")
        ViewUtils.showDialogFragment(SecurityFragment(), activity)
        ScreenHost.settle()
        assertTrue("shown on when opened again", sheetSwitch(activity).isChecked)

        ScreenHost.click("switchView")
        assertFalse("the flag is off", SessionUtils.isAvailableBlocking())
        assertEquals(WorkInfo.State.CANCELLED, dailyWork(workManager))
    }

    private fun sheetSwitch(activity: androidx.fragment.app.FragmentActivity): MaterialSwitch {
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SecurityFragment>().last()
        return sheet.binding.switchView as MaterialSwitch
    }

    private fun dailyWork(workManager: WorkManager): WorkInfo.State? =
        workManager.getWorkInfosForUniqueWork(BackupWorker.workTag).get().lastOrNull()?.state
}
