package app.accounts
import app.ScreenHost
import app.TestSteps
import app.screens.FragmentCallbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The account detail's left button ("New bill") opens the bill editor on that account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountDetailNewBillTest {
    @Test
    fun theNewBillButtonOpensTheEditorOnTheAccount() {
        val walletId = TestSteps.storeWallet()
        val main = ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        val detail = TestSteps.openAccountDetail(main, "Wallet")
        ScreenHost.click("New bill")
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(FragmentCallbackActivity::class.java.name, intent.component?.className)
        assertEquals(walletId, intent.getBundleExtra("key_fragment_bundle")!!.getLong("key_account_id"))
        ScreenHost.start(intent)
        // The editor's account card shows the account.
        TestSteps.waitFor { ScreenHost.screenTexts().contains("Wallet  (#tv_curr)") }
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().contains("Wallet  (#tv_curr)"))
    }
}
