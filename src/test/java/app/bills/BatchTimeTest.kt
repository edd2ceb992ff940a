package app.bills
import app.TestSteps.storeWalletBills
import app.TestSteps.waitFor
import app.TestSteps.pickInDialog
import app.TestSteps.storedBills
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.R
import app.ScreenHost
import app.account.Account2
import app.account.Bill
import app.account.LiteInstallment
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.db.schema.Name
import app.dialog.TimePickerDialog
import app.screens.OrderListActivity
import app.sync.insertBills
import com.haibin.calendarview.CalendarView
import com.zyyoona7.picker.TimePickerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
 * Time: on the batch-edit screen the user checks two bills, taps the batch button and picks
 * "Time"; in the date-and-time picker the 14th of the shown month at 09:30:00 is chosen; the
 * question names that time and after OK both bills carry it, the third keeps its own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class BatchTimeTest {
    @Test
    fun checkedBillsGetThePickedTime() {
        val app = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        storeWalletBills(now = now)

        val screen = ScreenHost.start(Intent(app, OrderListActivity::class.java))
        ScreenHost.settle()
        ScreenHost.click("food · coffee")
        ScreenHost.click("salary · pay")
        ScreenHost.click("export_button")
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        val index = (0 until menu.listView.adapter.count).single { menu.listView.adapter.getItem(it).toString() == "Time" }
        menu.listView.performItemClick(menu.listView.getChildAt(index), index, menu.listView.adapter.getItemId(index))
        ScreenHost.settle()

        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        assertTrue(picker.isShowing)
        val calendar = picker.findViewById<CalendarView>(R.id.calendar_view)!!
        calendar.scrollToCalendar(calendar.curYear, calendar.curMonth, 14, false)
        picker.findViewById<TimePickerView>(R.id.date_time_picker_time_text)!!.setTime(9, 30, 0)
        picker.onBackPressed()
        ScreenHost.settle()
        val expected = Calendar.getInstance().apply { clear(); set(calendar.curYear, calendar.curMonth - 1, 14, 9, 30, 0) }
        val shown = String.format("%tY-%<tm-%<td 09:30:00", expected)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Change Time to $shown for the selected bills?") })
        ScreenHost.screenshot(File("target/start/batch2-time.png"))
        ScreenHost.click("OK")
        for (i in 0 until 50) {
            ScreenHost.settle()
            if (storedBills().count { it.createdAt == expected.timeInMillis } == 2) break
            Thread.sleep(100)
        }
        val stored = storedBills()
        assertEquals(expected.timeInMillis, stored.single { it.note == "coffee" }.createdAt)
        assertEquals(expected.timeInMillis, stored.single { it.note == "pay" }.createdAt)
        assertEquals(now, stored.single { it.note == "train" }.createdAt)
        for (i in 0 until 20) {
            ScreenHost.settle()
            if (ScreenHost.screenTexts().any { it.startsWith("0 of 3 bills checked") }) break
            Thread.sleep(100)
        }
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("0 of 3 bills checked") })
    }
}
