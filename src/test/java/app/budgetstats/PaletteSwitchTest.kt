package app.budgetstats
import android.graphics.Color
import app.ScreenHost
import app.billing.settings.ColorPickerFragment
import app.appsettings.MoreSettings
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The chart colour page's palette switch names its two palettes (the default one and the
 * Classic theme's), not the card's Not now / Yes; a tap on Classic shows that palette's first colour.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaletteSwitchTest {
    @Test
    fun theSwitchNamesThePalettes() {
        MoreSettings.open()
        MoreSettings.tap("settings_first_button")
        val list = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        list.performItemClick(list.getChildAt(0), 0, 0L)
        ScreenHost.settle()
        var texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), "Default  (#yes_no_card_text)" in texts && "Classic  (#yes_no_card_text_2)" in texts)

        ScreenHost.click("yes_no_card_text_2")
        texts = ScreenHost.screenTexts()
        val red = Color.red(ColorPickerFragment.defaultSecondaryColors[0] as Int)
        assertTrue(texts.toString(), texts.any { it.startsWith("R: $red") })
    }
}
