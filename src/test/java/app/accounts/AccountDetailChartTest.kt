package app.accounts
import app.ScreenHost
import app.TestSteps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The account detail's chart tab shows the statistics panel of the account's bills. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountDetailChartTest {
    @Test
    fun theChartTabShowsTheAccountsBills() {
        TestSteps.storeWalletBills()
        val main = ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        TestSteps.openAccountDetail(main, "Wallet")
        ScreenHost.click("Chart")
        TestSteps.waitForTheStore()
        // The panel's total of the expenses (4.50 + 60) and its ranking, in place of the list.
        val texts = ScreenHost.screenTexts().dropWhile { !it.endsWith("(#detail_title)") }
        assertTrue(texts.toString(), texts.contains("$ 64.5  (#title)") && texts.any { it.startsWith("travel") })
        assertTrue(texts.toString(), texts.none { it.endsWith("(#detail_bill_category)") })
    }
}
