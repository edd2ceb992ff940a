package app.appsettings

import android.graphics.Color
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.R
import app.ScreenHost
import app.billing.settings.ColorPickerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * On the chart colours page the shown row opens the R/G/B dialog, whose values change the
 * first swatch (a value outside 0..255 keeps its slider's); the shown "Reset" puts the default palette
 * back. Both took no room before.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChartColorRowTest {
    @Test
    fun theShownRowChangesASwatchAndResetRestoresIt() {
        MoreSettings.open()
        MoreSettings.tap("settings_first_button")
        // The dialog's first item, the chart colours.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(list.getChildAt(0), 0, 0L)
        ScreenHost.settle()
        val default = ColorPickerFragment.defaultPrimaryColors[0] as Int

        ScreenHost.click("Type R, G, B values")
        val dialog = ScreenHost.windows().last()
        dialog.findViewById<EditText>(R.id.red_input)!!.setText("10")
        dialog.findViewById<EditText>(R.id.rgb_input_icon_view)!!.setText("20")
        dialog.findViewById<EditText>(R.id.blue_input)!!.setText("300")
        ScreenHost.click("OK")
        assertEquals(Color.rgb(10, 20, Color.blue(default)), ColorPickerFragment.cachedPrimaryColors!![0])

        ScreenHost.click("Reset")
        assertEquals(default, ColorPickerFragment.cachedPrimaryColors!![0])
    }
}
