package app.budgetstats
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.ScreenHost
import app.TestSteps
import app.budget.ui.MarkerView
import app.calendar.util.CalendarUtils
import app.screens.HomeSelectActivity
import app.ui3.StatsSummaryView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The bill tab's chart: a tapped bar's marker (HomeLambda 7) opens that day's bills in the selection screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class BarMarkerTest {
    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        ScreenHost.settle()
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    @Test
    fun aBarsMarkerOpensThatDaysBills() {
        val main = ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        TestSteps.storeBills(TestSteps.plainBill(0, "7.00", "Snackqa", "chips", 0L))
        val chart = (find(main.window.decorView) { it is StatsSummaryView && it.isShown } as StatsSummaryView).binding.barChart
        TestSteps.waitFor { (chart.barData?.entryCount ?: 0) > 0 }
        chart.requestRectangleOnScreen(android.graphics.Rect(0, 0, chart.width, chart.height), true)
        ScreenHost.settle()
        tap(chart, chart.width / 2f, chart.height / 2f)
        assertNotNull(chart.highlighted)
        val marker = chart.marker as MarkerView
        // The screen drawn (as shown to the user): the marker stands over the picked bar.
        ScreenHost.screenshot(java.io.File.createTempFile("bars", ".png").apply { deleteOnExit() })
        tap(chart, marker.drawingPosX + 1, marker.drawingPosY + 1)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HomeSelectActivity::class.java.name, next.component?.className)
        val args = CalendarUtils.parseCalendarConfig(next.getStringExtra("key_home_select_args"))
        val now = System.currentTimeMillis()
        assertEquals(with(CalendarUtils) { now.startOfDay() to now.endOfDay() }, args.syncedAt to args.expiresAt)
        ScreenHost.start(next)
        val texts = TestSteps.waitFor("Snackqa")
        assertTrue(texts.toString(), texts.any { it.startsWith("Snackqa") })
    }
}
