package app.widgets
import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import app.R
import app.ScreenHost
import app.account.Account
import app.account.Bill
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.db.schema.Name
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import widget.RecentConfigActivity
import widget.RecentWidget
import java.util.Calendar

/**
 * The month calendar widget. It shows this month's days with each day's income and expense
 * of the widget's ledger (every ledger until one is chosen through the widget's ledger chooser).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalendarWidgetTest {
    @Test
    fun theWidgetShowsEachDaysIncomeAndExpenseOfTheChosenLedger() {
        val app = RuntimeEnvironment.getApplication()
        val home = 10201L
        val trip = 10202L
        runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().ledgerDao().saveAll(Account(home, Name("", "Home"), 0), Account(trip, Name("", "Trip"), 0))
        }
        fun day(d: Int) = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, d); set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        fun bill(type: Int, money: String, time: Long, ledger: Long) = Bill(
            0L, 0, false, type, time, CurrencyRepository.standardCurrency, money, null, "food", "", "", null, ledger, 0L, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(
                listOf(bill(0, "12.5", day(2), home), bill(0, "7.5", day(2), home), bill(1, "900", day(3), home), bill(0, "66", day(2), trip))
            )
        }

        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(RecentWidget::class.java, R.layout.widget_month_calendar)
        ScreenHost.settle()
        fun root() = widgets.getViewFor(id)!!
        fun text(view: Int) = root().findViewById<TextView>(view)!!.text.toString()
        // The cell that shows a day of the month, and its income and expense.
        fun cell(day: Int): Pair<String, String> {
            val index = (0 until 42).single {
                text(app.resources.getIdentifier("cal_day_$it", "id", app.packageName)) == day.toString()
            }
            return text(app.resources.getIdentifier("cal_inc_$index", "id", app.packageName)) to
                text(app.resources.getIdentifier("cal_exp_$index", "id", app.packageName))
        }
        awaitWidget { text(R.id.tvw_calendar_ledger).isNotEmpty() }
        assertEquals("All ledgers", text(R.id.tvw_calendar_ledger))
        assertEquals("" to "86", cell(2))
        assertEquals("900" to "", cell(3))
        assertEquals("" to "", cell(4))

        // The ledger opens the chooser for this widget; with Home chosen only its bills count.
        root().findViewById<TextView>(R.id.tvw_calendar_ledger)!!.performClick()
        val choose = shadowOf(app).nextStartedActivity
        assertEquals(RecentConfigActivity::class.java.name, choose.component?.className)
        val config = ScreenHost.start(choose)
        var texts = ScreenHost.screenTexts()
        val deadline = System.currentTimeMillis() + 5000
        while (texts.none { it.startsWith("Home") } && System.currentTimeMillis() < deadline) {
            ScreenHost.settle()
            Thread.sleep(50)
            texts = ScreenHost.screenTexts()
        }
        // The ledger's row in the chooser: the row's iconView takes the click.
        ScreenHost.click("Home")
        repeat(5) { ScreenHost.settle(); Thread.sleep(100) }
        assertTrue(config.isFinishing)
        awaitWidget { text(R.id.tvw_calendar_ledger) == "Home" }
        assertEquals("Home", text(R.id.tvw_calendar_ledger))
        assertEquals("" to "20", cell(2))
        assertEquals("900" to "", cell(3))
    }
}
