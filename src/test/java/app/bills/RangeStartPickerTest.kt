package app.bills
import android.content.Intent
import app.ScreenHost
import app.dialog.DatePickerDialog
import app.screens.FragmentHostActivityE
import app.ui3.TimeRangeView
import com.zyyoona7.picker.DatePickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar

/**
 * The bill page's period bar, its custom range: the start field opens the app's date picker
 * (year, month and day wheels) on the range's start; the user turns it to 3 March 2025 and confirms,
 * and the range starts at the beginning of that day.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RangeStartPickerTest {
    @Test
    fun thePickedDayStartsTheRange() {
        val activity = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentHostActivityE::class.java))
        ScreenHost.settle()
        val range = activity.findViewById<TimeRangeView>(app.R.id.range)!!
        assertTrue(range.isShown)
        ScreenHost.click("time_range_view_action_view")
        val start = range.customStartTime
        ScreenHost.click("duration_picker_image")
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertTrue(picker.isShowing)
        val wheels = picker.findViewById<DatePickerView>(app.R.id.date_picker_view)!!
        val shown = Calendar.getInstance().apply { timeInMillis = start }
        assertEquals(shown.get(Calendar.YEAR), wheels.selectedYear)
        assertEquals(shown.get(Calendar.MONTH) + 1, wheels.selectedMonth)
        assertEquals(shown.get(Calendar.DAY_OF_MONTH), wheels.selectedDay)
        wheels.setSelectedDate(2025, 3, 3)
        ScreenHost.screenshot(File("target/start/pickers-range-start.png"))
        ScreenHost.click("btn_confirm")
        assertFalse(picker.isShowing)
        val expected = Calendar.getInstance().apply { clear(); set(2025, Calendar.MARCH, 3) }.timeInMillis
        assertEquals(expected, range.customStartTime)
    }
}
