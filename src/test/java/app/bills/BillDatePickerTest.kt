package app.bills
import android.content.Intent
import android.os.Bundle
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.binding.AppDatabase
import app.dialog.TimePickerDialog
import app.screens.FragmentCallbackActivity
import com.haibin.calendarview.CalendarView
import com.zyyoona7.picker.TimePickerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
 * The bill editor's date card opens the date-and-time picker (calendar with month arrows and
 * time wheels); the user goes one month back, picks day 14 there and 09:30 on the wheels and closes
 * the picker. The card shows the picked day, and the saved bill carries that day and time.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class BillDatePickerTest {
    @Test
    fun thePickedDayAndTimeGoToTheBill() {
        TestSteps.storeFoodLunch()
        val options = Bundle().apply {
            putLong("key_ledger_id", 1L)
            putInt("key_bill_type", 0)
        }
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentCallbackActivity::class.java).putExtra("key_fragment_bundle", options))
        ScreenHost.settle()
        ScreenHost.click("date_card")
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        assertTrue(picker.isShowing)

        val calendar = picker.findViewById<CalendarView>(app.R.id.calendar_view)!!
        val shownMonth = calendar.curYear * 12 + calendar.curMonth
        ScreenHost.click("nav_back")
        assertEquals(shownMonth - 1, calendar.curYear * 12 + calendar.curMonth)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("${calendar.curYear}-${calendar.curMonth}") })
        calendar.scrollToCalendar(calendar.curYear, calendar.curMonth, 14, false)
        picker.findViewById<TimePickerView>(app.R.id.date_time_picker_time_text)!!.setTime(9, 30, 0)
        ScreenHost.screenshot(File("target/start/pickers-date-time.png"))
        picker.onBackPressed()
        ScreenHost.settle()
        assertFalse(picker.isShowing)

        val expected = Calendar.getInstance().apply {
            clear()
            set(calendar.curYear, calendar.curMonth - 1, 14, 9, 30, 0)
        }
        val cardText = String.format("%tY\n%<tm-%<td", expected)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith(cardText) })

        for (key in listOf("key_card1", "key_card2")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        val saved = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.moneyNum == "12" }
        }
        assertEquals(saved.toString(), 1, saved.size)
        assertEquals(expected.timeInMillis, saved.single().createdAt)
    }
}
