package app.accounts

import app.ScreenHost
import app.TestSteps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * An expense of 12 and an income of 400 saved through the open account detail's "New
 * bill" show on that detail at once (balance $ 388 and both bills), as the editor on its own screen saves them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountDetailHearsEditorTest {
    @Test
    fun billsSavedFromTheDetailShowOnIt() {
        TestSteps.storeFoodLunch()
        TestSteps.storeWallet()
        val main = ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        val detail = TestSteps.openAccountDetail(main, "Wallet")
        for ((tab, keys) in listOf(null to listOf("key_card1", "key_card2"), "Income" to listOf("key_card5", "key_card14", "key_card14"))) {
            ScreenHost.click("New bill")
            val editor = ScreenHost.start(shadowOf(detail).nextStartedActivity)
            if (tab != null) ScreenHost.click(tab)
            for (key in keys) ScreenHost.click(key)
            ScreenHost.click("range_label")
            TestSteps.waitFor { editor.isFinishing }
        }
        val balance = { texts: List<String> -> texts.any { it.startsWith("$ 388") && it.endsWith("(#detail_balance)") } }
        TestSteps.waitFor { balance(ScreenHost.screenTexts()) }
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), balance(texts))
        assertTrue(texts.toString(), texts.count { it.endsWith("(#detail_bill_money)") } == 2)
    }
}
