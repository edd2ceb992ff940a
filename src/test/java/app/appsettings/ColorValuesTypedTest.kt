package app.appsettings
import android.graphics.Color
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.R
import app.ScreenHost
import app.billing.settings.ColorPickerFragment
import app.appsettings.MoreSettings
import app.minimize.com.seek_bar_compat.SeekBarCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The chart colours page: the row under the sliders opens a dialog to type the three values; OK
 * sets the sliders and the selected colour (a value outside 0..255 keeps its slider). It did nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorValuesTypedTest {
    @Test
    fun typedValuesBecomeTheSelectedColour() {
        val screen = MoreSettings.open() as FragmentActivity
        MoreSettings.tap("settings_first_button")
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(list.getChildAt(0), 0, 0L)
        ScreenHost.settle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<ColorPickerFragment>().single()
        val blue = (page.binding.seekBarB as SeekBarCompat).progress
        page.binding.actionLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.red_input)!!.setText("10")
        dialog.findViewById<EditText>(R.id.rgb_input_icon_view)!!.setText("20")
        dialog.findViewById<EditText>(R.id.blue_input)!!.setText("300")
        ScreenHost.screenshot(java.io.File("target/start/qa11set2-rgb.png"))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ScreenHost.settle()
        assertEquals(10, (page.binding.seekBarR as SeekBarCompat).progress)
        assertEquals(20, (page.binding.seekBarG as SeekBarCompat).progress)
        assertEquals(Color.rgb(10, 20, blue), page.currentColor)
    }
}
