package app.features
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.ScreenHost
import app.bill.ui2.RebateStore
import app.calendar.util.CalendarUtils
import app.dialog.DatePickerDialog
import app.screens.RebateDetailActivity
import app.settings.DateRangeDialogFragment
import app.settings.FormFragment
import com.zyyoona7.picker.DatePickerView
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
 * A rebate's form, its period card: the date-range sheet opens on the rebate's period; the
 * user picks 1 March 2026 as the start and 31 March 2026 as the end with the app's date picker and
 * confirms; the form shows the new period, and the saved rebate counts from the start of the first
 * day to the end of the last.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RebatePeriodPickerTest {
    private fun pickDay(card: String, year: Int, month: Int, day: Int) {
        ScreenHost.click(card)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertTrue(picker.isShowing)
        picker.findViewById<DatePickerView>(app.R.id.date_picker_view)!!.setSelectedDate(year, month, day)
        ScreenHost.click("btn_confirm")
        assertFalse(picker.isShowing)
    }

    @Test
    fun thePickedRangeBecomesThePeriod() {
        val cashback = Rebates.store()
        val stored = runBlocking(Dispatchers.IO) { RebateStore.rebate(cashback)!! }
        val activity = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), RebateDetailActivity::class.java).putExtra("key_rebate_id", cashback)) as FragmentActivity
        ScreenHost.click("btn_remove")
        val form = activity.supportFragmentManager.fragments.filterIsInstance<FormFragment>().single()
        ScreenHost.click("account_subtitle")
        ScreenHost.settle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<DateRangeDialogFragment>().single()
        assertEquals(stored.startDate, sheet.selectedRange.first)
        assertEquals(stored.endDate, sheet.selectedRange.second)

        pickDay("tvStartDate", 2026, 3, 1)
        pickDay("tvEndDate", 2026, 3, 31)
        ScreenHost.screenshot(File("target/start/pickers2-rebate-period.png"))
        ScreenHost.click("okButton")
        assertFalse(sheet.isAdded)

        val start = Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, 1) }.timeInMillis
        val end = with(CalendarUtils) { Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, 31) }.timeInMillis.endOfDay() }
        val period = CalendarUtils.formatDate(3, start, null) + " - " + CalendarUtils.formatDate(3, end, null)
        assertEquals(period, form.binding.tag.text.toString())

        ScreenHost.click("edit_title")
        val saved = runBlocking(Dispatchers.IO) { RebateStore.rebate(cashback)!! }
        assertEquals(start, saved.startDate)
        assertEquals(end, saved.endDate)
    }
}
