package app.signin
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putInt
import app.backup.readInt
import app.bill.ui2.SettingsFragment
import app.launch.MainActivity
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The settings page's fourth theme is for VIP users. A user without VIP who taps it is
 * refused (the VIP page opens, the theme stays); once this test itself stores a VIP level,
 * the same tap picks the theme.
 */
@RunWith(RobolectricTestRunner::class)
class VipThemeTest {
    private val vipKey = "7d90d4270051f2d93176676a1db7d804"

    @Test
    fun theFourthThemeNeedsVip() {
        Utils.init(RuntimeEnvironment.getApplication())
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("main_tab_statistics")
        val page = main.pagerAdapter!!.fragments[1] as SettingsFragment
        val before = runBlocking { dataStore.readInt("key_theme_mode", -1) }

        ScreenHost.click("secondary_action")
        ScreenHost.settle()
        TestSteps.vipPageShownThenClosed()
        assertEquals(before, runBlocking { dataStore.readInt("key_theme_mode", -1) })

        // Paid state set by the test's own call only.
        runBlocking { dataStore.putInt(vipKey, 1) }
        Thread.sleep(400)
        ScreenHost.click("secondary_action")
        var stored = before
        TestSteps.waitFor { stored = runBlocking { dataStore.readInt("key_theme_mode", -1) }; stored == 3 }
        assertEquals(3, stored)
    }
}
