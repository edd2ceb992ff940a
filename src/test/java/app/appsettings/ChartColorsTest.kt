package app.appsettings
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.ScreenHost
import app.backup.dataStore
import app.backup.readString
import app.billing.settings.ColorPickerFragment
import androidx.fragment.app.FragmentActivity
import app.minimize.com.seek_bar_compat.SeekBarCompat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The chart colours ("More settings", the colour card, "chart colours"): the first colour of
 * the palette, dragged to no red, is stored, and the bill page's statistics chart draws with it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChartColorsTest {
    private fun drag(view: View, toX: Float) {
        val t = SystemClock.uptimeMillis()
        val y = view.height / 2f
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to view.width / 2f, MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX)) {
            val event = MotionEvent.obtain(t, t, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        ScreenHost.settle()
    }

    @Test
    fun aChartColourIsChangedStoredAndDrawn() {
        MoreSettings.storeBill()
        val context = RuntimeEnvironment.getApplication()
        val screen = MoreSettings.open() as FragmentActivity
        MoreSettings.tap("settings_first_button")
        // The dialog's first item, the chart colours.
        assertTrue(ScreenHost.screenTexts().any { it.startsWith(context.getString(2131886940)) })
        val list = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        list.performItemClick(list.getChildAt(0), 0, 0L)
        ScreenHost.settle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<ColorPickerFragment>().single()
        val first = ColorPickerFragment.defaultPrimaryColors[0] as Int
        val red = page.binding.seekBarR as SeekBarCompat
        assertEquals(Color.red(first), red.progress)

        // The red slider dragged to its start: the first colour loses its red.
        drag(red, 0f)
        val changed = Color.rgb(0, Color.green(first), Color.blue(first))
        var stored = ""
        app.TestSteps.waitFor { stored = runBlocking { dataStore.readString("key_charts_colors", "") }; stored.startsWith("[$changed") }
        assertTrue(stored, stored.startsWith("[$changed,"))
        ScreenHost.screenshot(java.io.File("target/start/charts-colours.png"))

        val stats = MoreSettings.billPageStats()
        assertEquals(changed, stats.binding.pieChart.data!!.getDataSetByIndex(0).colors[0])
    }
}
