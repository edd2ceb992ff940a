package app.appsettings
import app.ScreenHost
import app.dialog.WheelDialog
import app.screens.SettingsActivity2
import app.screens.SettingsActivity2Clicks
import com.zyyoona7.wheel.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The more-settings screen's relock-delay card opens the app's wheel picker on the delay the
 * card shows; the user turns the wheel to 60 seconds and confirms: the card shows 60 and the app
 * keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RelockDelayPickerTest {
    @Test
    fun thePickedDelayIsShownAndKept() {
        val activity = MoreSettings.open() as SettingsActivity2
        val card = activity.binding.countCard as app.ui3.CardTextView
        val before = SettingsActivity2Clicks.readRelockSeconds()
        MoreSettings.tap(activity.resources.getResourceEntryName(card.id))
        val picker = ShadowDialog.getLatestDialog() as WheelDialog
        assertTrue(picker.isShowing)
        val wheel = picker.findViewById<WheelView>(app.R.id.wheel_picker_view)!!
        assertEquals(before.toString(), wheel.selectedItem)
        wheel.setSelectedPosition(3)
        assertEquals("60", wheel.selectedItem)
        ScreenHost.screenshot(File("target/start/pickers2-relock-wheel.png"))
        ScreenHost.click("btn_confirm")
        assertFalse(picker.isShowing)
        repeat(5) { ScreenHost.settle(); Thread.sleep(100) }
        assertTrue(card.text.toString(), card.text.toString().contains("60"))
        assertEquals(60, SettingsActivity2Clicks.readRelockSeconds())
    }
}
