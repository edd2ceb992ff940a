package app.widgets
import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import app.R
import app.ScreenHost
import app.account.Account
import app.binding.AppDatabase
import app.db.schema.Name
import app.TestSteps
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
import widget.BalanceConfigActivity
import widget.BalanceWidget
import widget.SummaryConfigActivity
import widget.SummaryWidget

/**
 * Today's and this month's expense-and-income widgets, each with its ledger chooser.
 * A tap on the widget's ledger name opens its chooser (SummaryConfigActivity, BalanceConfigActivity);
 * the ledger picked there is the one the widget then counts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PeriodWidgetLedgerTest {
    @Test
    fun theLedgerNameOpensTheChooserAndThePickedLedgerIsShown() {
        val app = RuntimeEnvironment.getApplication()
        val trip = 11001L
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance().ledgerDao().saveAll(Account(trip, Name("", "Roadtrip"), 0)) }
        TestSteps.storeWalletBills(ledger = trip)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))

        for ((provider, config) in listOf(SummaryWidget::class.java to SummaryConfigActivity::class.java, BalanceWidget::class.java to BalanceConfigActivity::class.java)) {
            val id = widgets.createWidget(provider, R.layout.widget_period_summary)
            fun text(view: Int) = widgets.getViewFor(id)!!.findViewById<TextView>(view)!!.text.toString()
            TestSteps.waitFor { text(R.id.tvw_widget_ledger).isNotEmpty() }
            assertEquals("All ledgers", text(R.id.tvw_widget_ledger))

            widgets.getViewFor(id)!!.findViewById<TextView>(R.id.tvw_widget_ledger)!!.performClick()
            val choose = shadowOf(app).nextStartedActivity
            assertEquals(config.name, choose?.component?.className)
            val screen = ScreenHost.start(choose)
            TestSteps.waitFor { ScreenHost.screenTexts().any { it.startsWith("Roadtrip") } }
            ScreenHost.click("Roadtrip")
            TestSteps.waitFor { text(R.id.tvw_widget_ledger) == "Roadtrip" }
            assertTrue(screen.isFinishing)
            assertEquals("Roadtrip", text(R.id.tvw_widget_ledger))
            assertEquals("64.5", text(R.id.tvw_widget_expense))
            assertEquals("900", text(R.id.tvw_widget_income))
        }
    }
}
