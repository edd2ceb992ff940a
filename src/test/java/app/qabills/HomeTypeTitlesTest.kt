package app.qabills

import app.ScreenHost
import app.TestSteps
import app.launch.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J15: the home tab's bill list names a transfer, a refund and a claim by their kind (they have no
 * second category), as it names an expense "Expense"; none of their rows is left without a title.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class HomeTypeTitlesTest {
    @Test
    fun transfersRefundsAndClaimsAreNamedInTheList() {
        val walletId = TestSteps.storeWallet()
        TestSteps.storeBills(
            TestSteps.plainBill(2, "40.00", "", "to savings", walletId),
            TestSteps.plainBill(3, "5.00", "", "shop refund", walletId),
            TestSteps.plainBill(4, "20.00", "", "trip claim", walletId),
        )
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        val list = main.findViewById<android.view.View>(app.R.id.calendar_2_swipe_menu_list)!!
        list.requestRectangleOnScreen(android.graphics.Rect(0, 0, list.width, list.height), true)
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.contains("Transfer  to savings"))
        assertTrue(texts.toString(), texts.contains("Refund  shop refund"))
        assertTrue(texts.toString(), texts.contains("Claim  trip claim"))
    }
}
