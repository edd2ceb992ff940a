package app.backups
import android.widget.TextView
import app.R
import app.ScreenHost
import app.TestSteps
import app.launch.MainActivity
import app.screens.FragmentHostActivityE
import app.util3.FunctionMenu
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The bill calendar (the Me tab's function) on a custom range shows "Export", which writes the range's bills to a
 * CSV file and says so in a readable snackbar.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class HomeExportTest {
    @Test
    fun exportWritesTheRangesBills() {
        TestSteps.storeWalletBills()
        Utils.init(RuntimeEnvironment.getApplication())
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("main_tab_statistics")
        val entry = FunctionMenu.entries().single { it.activityCls == FragmentHostActivityE::class.java.name }
        TestSteps.tapOnSettingsPage(main, main.getString(entry.titleResId))
        ScreenHost.start(shadowOf(main).nextStartedActivity)
        ScreenHost.click("Custom")
        ScreenHost.click("Export")
        val texts = TestSteps.waitFor("/").map { it.substringBefore("  (#") }
        val saved = texts.single { it.endsWith(".csv saved") }.removeSuffix(" saved")
        assertTrue(saved, File(saved).readText().contains("coffee"))

        // The snackbar that tells where the file went is tinted under its dark text (the tint once went
        // to the screen's root, leaving dark text on the dark default snackbar).
        val text = ScreenHost.windows().last().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
        val bar = text.parent.parent as android.view.View
        val drawn = android.graphics.Bitmap.createBitmap(bar.width, bar.height, android.graphics.Bitmap.Config.ARGB_8888)
        bar.draw(android.graphics.Canvas(drawn))
        assertEquals(Integer.toHexString(main.getColor(R.color.snackbar_bg)), Integer.toHexString(drawn.getPixel(bar.width / 2, 2)))
        assertEquals(main.getColor(R.color.text_primary), text.currentTextColor)
    }
}
