package app.signin
import app.R
import app.ScreenHost
import app.TestSteps
import app.appsettings.SettingsTab
import app.ui3.CardTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The VIP page that a VIP check opens (the Me tab's fourth theme, for a user without VIP)
 * shows its buy card's "Buy now" whole on a screen of the start's density: the text fits inside the card's text view.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp-xhdpi")
class VipBuyCardTest {
    @Test
    fun theBuyCardShowsItsWholeText() {
        SettingsTab.open()
        ScreenHost.click("Classic")
        TestSteps.waitFor { TestSteps.vipPage() != null }
        val text = TestSteps.vipPageRoot(TestSteps.vipPage()!!).findViewById<CardTextView>(R.id.content_title_view)!!.textView
        assertEquals("Buy now", text.text.toString())
        assertTrue("${text.layout.height} > ${text.height}", text.layout.height <= text.height - text.totalPaddingTop - text.totalPaddingBottom)
    }
}
