package app.accounts
import app.ScreenHost
import app.launch.MainActivity
import app.screens.HistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The assets tab's rebate block, as a user taps it: it opens the rebates list (not its ended
 * rebates), which shows its title.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssetsRebateBlockTest {
    @Test
    fun theRebateBlockOpensTheRebatesList() {
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("time")
        ScreenHost.settle()
        ScreenHost.click("Rebate")
        val intent = shadowOf(main).nextStartedActivity
        assertNotNull("the rebate block started no activity", intent)
        assertEquals(HistoryActivity::class.java.name, intent.component?.className)
        assertTrue(!intent.getBooleanExtra("key_rebate_ended_mode", false))

        ScreenHost.start(intent)
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Rebates") })
    }
}
