package app.widgets
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.R
import app.ScreenHost
import app.appsettings.SettingsTab
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The widget dialog's tip button tells, in a snackbar, how to add a widget from the home screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetTipTest {
    @Test
    fun theWidgetDialogsTipSaysHowToAddAWidget() {
        val main = SettingsTab.open()
        SettingsTab.tap(main, main.getString(R.string.widget_add_title))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        ScreenHost.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.contains("widget") && it.contains("home screen") })
    }
}
