package app.features
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.ScreenHost
import app.bill.ui2.SavingPlanStore
import app.calendar.util.CalendarUtils
import app.dialog.DatePickerDialog
import app.screens.CouponListActivity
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
 * A new saving plan's begin and end cards open the app's date picker on their days; the user
 * picks 10 January 2027 as the begin and 9 February 2027 as the end and adds the plan: it runs from
 * the start of the first day to the end of the last.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class SavingPlanDaysPickerTest {
    private fun input(id: String): EditText {
        val context = RuntimeEnvironment.getApplication()
        val resId = context.resources.getIdentifier(id, "id", context.packageName)
        return ScreenHost.windows().asReversed().firstNotNullOfOrNull { it.findViewById<View>(resId) as? EditText }
            ?: throw AssertionError("no input $id is shown")
    }

    private fun pickDay(card: String, year: Int, month: Int, day: Int): DatePickerView {
        ScreenHost.click(card)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertTrue(picker.isShowing)
        val wheels = picker.findViewById<DatePickerView>(app.R.id.date_picker_view)!!
        val shown = Triple(wheels.selectedYear, wheels.selectedMonth, wheels.selectedDay)
        wheels.setSelectedDate(year, month, day)
        ScreenHost.screenshot(File("target/start/pickers2-saving-plan-$card.png"))
        ScreenHost.click("btn_confirm")
        assertFalse(picker.isShowing)
        shownDays.add(shown)
        return wheels
    }

    private val shownDays = ArrayList<Triple<Int, Int, Int>>()

    @Test
    fun thePickedDaysBoundThePlan() {
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), CouponListActivity::class.java))
        ScreenHost.click("New saving plan")
        input("et_amount").setText("Bike")
        input("et_rate").setText("600")
        ScreenHost.settle()

        val today = Calendar.getInstance()
        pickDay("btn_begin_date", 2027, 1, 10)
        assertEquals(Triple(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)), shownDays[0])
        pickDay("btn_end_date", 2027, 2, 9)
        ScreenHost.click("Add")

        val begin = Calendar.getInstance().apply { clear(); set(2027, Calendar.JANUARY, 10) }.timeInMillis
        val end = with(CalendarUtils) { Calendar.getInstance().apply { clear(); set(2027, Calendar.FEBRUARY, 9) }.timeInMillis.endOfDay() }
        val bike = runBlocking(Dispatchers.IO) { SavingPlanStore.openGoals(0L) }.single { it.name == "Bike" }
        assertEquals(begin, bike.currentMoney)
        assertEquals(end, bike.deadlineMillis)
    }
}
