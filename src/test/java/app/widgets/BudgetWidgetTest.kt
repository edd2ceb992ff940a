package app.widgets
import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import app.R
import app.ScreenHost
import app.account.Account
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.backup.BudgetSummary
import app.backup.dataStore
import app.backup.putLong
import app.bill.ui2.BudgetPages
import app.binding.AppDatabase
import app.calendar.util.CalendarUtils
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
import widget.ChartConfigActivity
import widget.ChartWidget

/**
 * The budget widget. Its ledger (chosen through the widget's ledger chooser) shows this
 * month's budget as the budget page counts it: the expense the budget counts and what is left,
 * "0" once the budget is overspent.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BudgetWidgetTest {
    @Test
    fun theWidgetShowsThisMonthsBudgetOfTheChosenLedger() {
        val app = RuntimeEnvironment.getApplication()
        val home = 10001L
        val trip = 10002L
        runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().ledgerDao().saveAll(Account(home, Name("", "Home"), 0), Account(trip, Name("", "Trip"), 0))
        }
        val now = System.currentTimeMillis()
        val month = CalendarUtils.buildWeekRangeLabel(now, null)
        fun bill(money: String, ledger: Long, inBudget: Boolean = true) = Bill(
            0L, 0, true, 0, now, CurrencyRepository.standardCurrency, money, null, "Food", "Market", "", null, ledger, 0L, 0L, 0L,
            "", "", "", "", "", "", false, inBudget, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(
                listOf(bill("120", home), bill("30", home), bill("50", home, inBudget = false), bill("130", trip))
            )
            BudgetPages.save(BudgetSummary(home, month, "300", emptyList<Any>()))
            BudgetPages.save(BudgetSummary(trip, month, "100", emptyList<Any>()))
        }

        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(ChartWidget::class.java, R.layout.layout_widget_summary_card)
        awaitWidget { widgets.getViewFor(id)!!.findViewById<TextView>(R.id.actv_ledgers)!!.text.isNotEmpty() }
        // Until a ledger is chosen the widget counts every ledger.
        assertEquals("All ledgers", widgets.getViewFor(id)!!.findViewById<TextView>(R.id.actv_ledgers)!!.text.toString())
        runBlocking { dataStore.putLong("key_budgetappwidget_ledgerid_$id", home) }
        widgets.getAppWidgetProviderFor(id)!!.onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(id))
        ScreenHost.settle()
        fun text(view: Int) = widgets.getViewFor(id)!!.findViewById<TextView>(view)!!.text.toString()
        awaitWidget { text(R.id.actv_ledgers) == "Home" }
        assertEquals("Home", text(R.id.actv_ledgers))
        assertEquals(month, text(R.id.tvw_week_of_day))
        assertEquals("150", text(R.id.tvw_amt_disp))
        assertEquals("150", text(R.id.tvw_budget_remain_disp))

        // The ledger opens the chooser for this widget; with Trip chosen, its overspent budget shows 0 left.
        widgets.getViewFor(id)!!.findViewById<TextView>(R.id.actv_ledgers)!!.performClick()
        val choose = shadowOf(app).nextStartedActivity
        assertEquals(ChartConfigActivity::class.java.name, choose.component?.className)
        val config = ScreenHost.start(choose)
        var texts = ScreenHost.screenTexts()
        val deadline = System.currentTimeMillis() + 5000
        while (texts.none { it.startsWith("Trip") } && System.currentTimeMillis() < deadline) {
            ScreenHost.settle()
            Thread.sleep(50)
            texts = ScreenHost.screenTexts()
        }
        assertTrue(texts.toString(), texts.any { it.startsWith("Trip") })
        // The ledger's row in the chooser: the row's iconView takes the click.
        ScreenHost.click("Trip")
        repeat(5) { ScreenHost.settle(); Thread.sleep(100) }
        assertTrue(config.isFinishing)
        awaitWidget { text(R.id.actv_ledgers) == "Trip" }
        assertEquals("Trip", text(R.id.actv_ledgers))
        assertEquals("130", text(R.id.tvw_amt_disp))
        assertEquals("0", text(R.id.tvw_budget_remain_disp))
    }
}
