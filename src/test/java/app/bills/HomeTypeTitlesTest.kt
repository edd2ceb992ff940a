package app.bills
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
 * The home tab's bill list names a transfer, a refund, a claim, balance and debt bills by their kind (they have no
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
            TestSteps.plainBill(9, "40.00", "", "counted cash", walletId),
            TestSteps.plainBill(15, "5.00", "", "fund gain", walletId),
            TestSteps.plainBill(12, "20.00", "", "card fix", walletId),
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
        // Balance bills as the bill types page names them, a debt bill (12) as its Edit dialog does.
        assertTrue(texts.toString(), texts.contains("Balance adjustment  counted cash"))
        assertTrue(texts.toString(), texts.contains("Balance adjustment  fund gain"))
        assertTrue(texts.toString(), texts.contains("Debt adjustment  card fix"))
    }
}
