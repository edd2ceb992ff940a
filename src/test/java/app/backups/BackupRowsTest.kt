package app.backups
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putInt
import app.settings.SecurityFragment
import app.appsettings.SettingsTab
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * From the settings tab: its two rows under the WebDAV row open the backup sheet, the first
 * in its backup variant (with the daily auto-backup switch), the second in its restore variant (the
 * backup file to pick). Both are for VIP users: without VIP the VIP page opens instead.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackupRowsTest {
    private val vipKey = "7d90d4270051f2d93176676a1db7d804"

    @Test
    fun theBackupAndRestoreRowsOpenTheBackupSheet() {
        val main = SettingsTab.open()
        val backUp = main.getString(R.string.app_sec_title)
        val restore = main.getString(R.string.app_protect)

        SettingsTab.tap(main, backUp)
        TestSteps.vipPageShownThenClosed()
        assertTrue(main.supportFragmentManager.fragments.none { it is SecurityFragment })

        // Paid state set by the test's own call only.
        runBlocking { dataStore.putInt(vipKey, 1) }
        Thread.sleep(400)
        SettingsTab.tap(main, backUp)
        var sheet = main.supportFragmentManager.fragments.filterIsInstance<SecurityFragment>().single()
        assertTrue(sheet.isEnabled)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith(main.getString(R.string.failed_attempts_delete_enable_title)) })
        sheet.dismissSafely()
        ScreenHost.settle()

        SettingsTab.tap(main, restore)
        sheet = main.supportFragmentManager.fragments.filterIsInstance<SecurityFragment>().single()
        assertEquals(false, sheet.isEnabled)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith(main.getString(R.string.failed_attempts_delete_title)) })
    }
}
