package app.features

import android.view.View
import app.ScreenHost
import app.TestSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The installment sheet, once its bill is picked, shows that bill's row; the row's card is shown
 * and a tap on it opens the bill editor in select mode again, to pick another bill.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class PickedBillRowTest {
    @Test
    fun thePickedBillsRowPicksAnotherBill() {
        val (main, sheet) = TestSteps.openInstallmentSheet()
        assertTrue("no installment sheet opened; the screen shows ${ScreenHost.screenTexts()}", sheet != null && sheet.isVisible)
        ScreenHost.click("Choose the bill")
        val editor = ScreenHost.start(shadowOf(main).nextStartedActivity)
        ScreenHost.settle()
        for (key in listOf("key_card1", "key_card2")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        TestSteps.waitForTheStore()
        assertTrue("the editor stays open", editor.isFinishing)
        assertEquals(View.VISIBLE, sheet!!.binding!!.frameRoot.visibility)

        ScreenHost.click("card")
        val again = shadowOf(main).nextStartedActivity
        assertTrue("the row's card opened no editor", again != null)
        assertTrue(again.getBundleExtra("key_fragment_bundle")!!.getBoolean("key_only_select"))
    }
}
