package app.bills

import app.ScreenHost
import app.TestSteps
import app.launch.MainActivity
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A new user adds two bills, opens the batch screen (Me → Orders), ticks both and deletes
 * them through the delete control the screen shows (it took no room before).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BatchDeleteShownTest {
    @Test
    fun twoCheckedBillsAreDeletedThroughTheShownControl() {
        Utils.init(RuntimeEnvironment.getApplication())
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        val wallet = TestSteps.storeWallet()
        TestSteps.storeBills(TestSteps.plainBill(0, "125.00", "food", "dinner", wallet), TestSteps.plainBill(0, "70.00", "travel", "taxi", wallet))
        ScreenHost.click("main_tab_statistics")
        TestSteps.tapOnSettingsPage(main, "Orders")
        ScreenHost.start(shadowOf(main).nextStartedActivity)
        ScreenHost.click("food · dinner")
        ScreenHost.click("travel · taxi")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("2 of 2 bills checked") })

        ScreenHost.click("Delete")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Delete the checked bills?") })
        ScreenHost.click("Delete")
        TestSteps.waitFor { TestSteps.storedBills().isEmpty() }
        assertEquals(emptyList<Any>(), TestSteps.storedBills().map { it.note })
    }
}
