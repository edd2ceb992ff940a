package app.bills
import android.content.Intent
import android.os.Bundle
import app.ScreenHost
import app.TestSteps
import app.screens.FragmentCallbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The bill editor's keypad cards say what they hold (the optional account card asks for an account,
 * the date card shows today, the empty tags card says tags, a transfer's empty second card names the
 * target account), and the
 * recurring list's period sheet shows no label twice.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class KeypadAndPeriodWordingTest {
    @Test
    fun theKeypadCardsAndThePeriodSheetShowFittingTexts() {
        val context = RuntimeEnvironment.getApplication()
        val options = Bundle().apply {
            putLong("key_ledger_id", 1L)
            putInt("key_bill_type", 0)
        }
        val editor = ScreenHost.start(Intent(context, FragmentCallbackActivity::class.java).putExtra("key_fragment_bundle", options))
        ScreenHost.settle()
        var texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), "Choose account  (#optional_account_card)" in texts)
        assertTrue(texts.toString(), "Today  (#date_card)" in texts)
        assertTrue(texts.toString(), "Tags  (#tags_card)" in texts)
        ScreenHost.click("Transfer")
        ScreenHost.settle()
        texts = ScreenHost.screenTexts()
        ScreenHost.screenshot(File("target/start/wordings2-keypad.png"))
        assertTrue(texts.toString(), "To account  (#second_account_card)" in texts)
        assertFalse(texts.toString(), texts.any { it.startsWith("Show two decimal places") || it.startsWith("Deposit") })

        editor.finish()
        ScreenHost.settle()
        // The recurring list chosen as the main screen's feature tab, whose period switch opens the sheet.
        TestSteps.openRecurringAsFeatureTab()
        ScreenHost.click("switchView")
        ScreenHost.settle()
        texts = ScreenHost.screenTexts()
        ScreenHost.screenshot(File("target/start/wordings2-periods.png"))
        val periods = listOf("All", "Daily", "Weekly", "Monthly", "Yearly", "Subscriptions")
        // The sheet's rows, each once, in the view model's order.
        assertEquals(texts.toString(), periods.map { "$it  (#iconView)" }, texts.filter { it.endsWith("  (#iconView)") })
    }
}
