package app.widgets
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putBoolean
import app.dialog.TimePickerDialog
import app.service.AutoNewBillShortcutIntent
import app.settings.FeatureFlags
import app.settings.OptionPickerDialog2
import com.haibin.calendarview.CalendarView
import com.zyyoona7.picker.TimePickerView
import kotlinx.coroutines.runBlocking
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
import java.util.Calendar

/**
 * The quick bill picker (from the quick-add tile): its day card opens the app's date-and-time
 * picker with the seconds wheel; the user picks the 14th of the shown month at 09:30:15 and closes
 * the picker; the card keeps that time and the saved bill carries it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AutoBillTimePickerTest {
    @Test
    fun thePickedTimeGoesToTheBill() {
        TestSteps.storeFoodLunch()
        TestSteps.storeWallet()
        runBlocking { dataStore.putBoolean(FeatureFlags.KEY_ACCESSIBILITY_ENABLED, true) }
        val screen = ScreenHost.start(TestSteps.tapTile(AutoNewBillShortcutIntent::class.java)) as FragmentActivity
        ScreenHost.settle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<OptionPickerDialog2>().single()
        val dayCard = sheet.binding!!.resizeCalculator as View

        ScreenHost.click(screen.resources.getResourceEntryName(dayCard.id))
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        assertTrue(picker.isShowing)
        assertTrue(picker.secondsVisible)
        val calendar = picker.findViewById<CalendarView>(app.R.id.calendar_view)!!
        calendar.scrollToCalendar(calendar.curYear, calendar.curMonth, 14, false)
        picker.findViewById<TimePickerView>(app.R.id.date_time_picker_time_text)!!.setTime(9, 30, 15)
        ScreenHost.screenshot(File("target/start/pickers2-auto-bill-time.png"))
        picker.onBackPressed()
        ScreenHost.settle()
        assertFalse(picker.isShowing)

        val expected = Calendar.getInstance().apply { clear(); set(calendar.curYear, calendar.curMonth - 1, 14, 9, 30, 15) }.timeInMillis
        assertEquals(expected, dayCard.tag)
        ScreenHost.click("jfet")
        val bill = TestSteps.billsAfterSave().single()
        assertEquals(expected, bill.createdAt)
    }
}
