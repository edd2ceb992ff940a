package app.widgets
import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import app.R
import app.ScreenHost
import app.account.Account
import app.account.Bill
import app.account2.CurrencyRepository
import app.backup.dataStore
import app.backup.putLong
import app.binding.AppDatabase
import app.db.schema.Name
import app.launch.MainActivity
import app.sync.insertBills
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import widget.BalanceWidget
import widget.SummaryWidget

/**
 * Today's expense and income widget. The launcher binds it; its update sums today's bills of
 * the widget's ledger (all ledgers until one is chosen) and shows them; a tap on it opens the app.
 * This month's expense and income widget (BalanceWidget), on the same layout: its update sums
 * the bills of the current month (months start on the 1st until the setting says otherwise) in the
 * widget's ledger and shows them. (Each test keeps to ledgers of its own.)
 */
@RunWith(RobolectricTestRunner::class)
class SummaryWidgetTest {
    @Test
    fun theWidgetShowsTodaysExpenseAndIncome() {
        val app = RuntimeEnvironment.getApplication()
        // Ledgers of their own, so that bills stored by other tests in this process don't count.
        val home = 9801L
        val travel = 9802L
        runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().ledgerDao().saveAll(Account(home, Name("", "Home"), 0), Account(travel, Name("", "Travel"), 0))
        }
        val now = System.currentTimeMillis()
        val yesterday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); add(Calendar.MINUTE, -30)
        }.timeInMillis
        fun bill(type: Int, money: String, time: Long = now, ledger: Long = home, template: Int = 0) = Bill(
            0L, template, false, type, time, CurrencyRepository.standardCurrency, money, null, "food", "", "", null, ledger, 0L, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(
                listOf(
                    bill(0, "12.50"), bill(0, "7.50"), bill(1, "100"),
                    bill(0, "30", time = yesterday), bill(0, "5", template = 1), bill(0, "40", ledger = travel),
                )
            )
        }

        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(SummaryWidget::class.java, R.layout.widget_period_summary)
        ScreenHost.settle()
        fun text(view: Int) = widgets.getViewFor(id)!!.findViewById<TextView>(view)!!.text.toString()
        assertEquals("Today", text(R.id.tvw_widget_period))
        assertEquals("All ledgers", text(R.id.tvw_widget_ledger))

        // With a ledger chosen for this widget, the next update shows that ledger's bills of today.
        fun update(ledger: Long) {
            runBlocking { dataStore.putLong("key_dayexpincappwidget_ledgerid_$id", ledger) }
            widgets.getAppWidgetProviderFor(id)!!.onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(id))
            ScreenHost.settle()
        }
        update(home)
        assertEquals("Home", text(R.id.tvw_widget_ledger))
        assertEquals("20", text(R.id.tvw_widget_expense))
        assertEquals("100", text(R.id.tvw_widget_income))
        update(travel)
        assertEquals("Travel", text(R.id.tvw_widget_ledger))
        assertEquals("40", text(R.id.tvw_widget_expense))
        assertEquals("0", text(R.id.tvw_widget_income))

        widgets.getViewFor(id)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theWidgetShowsThisMonthsExpenseAndIncome() {
        val app = RuntimeEnvironment.getApplication()
        val firstOfMonth = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 9)
        }.timeInMillis
        val lastMonth = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1); add(Calendar.DAY_OF_MONTH, -3)
        }.timeInMillis
        // A ledger of its own, so that bills stored by other tests in this process don't count.
        val savings = 9901L
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance().ledgerDao().saveAll(Account(savings, Name("", "Savings"), 0)) }
        fun bill(type: Int, money: String, time: Long) = Bill(
            0L, 0, false, type, time, CurrencyRepository.standardCurrency, money, null, "food", "", "", null, savings, 0L, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(
                listOf(bill(0, "12.25", firstOfMonth), bill(1, "2500", firstOfMonth), bill(0, "99", lastMonth))
            )
        }

        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(BalanceWidget::class.java, R.layout.widget_period_summary)
        ScreenHost.settle()
        fun text(view: Int) = widgets.getViewFor(id)!!.findViewById<TextView>(view)!!.text.toString()
        assertEquals("This month", text(R.id.tvw_widget_period))
        assertEquals("All ledgers", text(R.id.tvw_widget_ledger))

        // With the Savings ledger chosen for this widget, the next update sums its bills of this month.
        runBlocking { dataStore.putLong("key_monthexpincappwidget_ledgerid_$id", savings) }
        widgets.getAppWidgetProviderFor(id)!!.onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(id))
        ScreenHost.settle()
        assertEquals("Savings", text(R.id.tvw_widget_ledger))
        assertEquals("12.25", text(R.id.tvw_widget_expense))
        assertEquals("2500", text(R.id.tvw_widget_income))
    }
}
