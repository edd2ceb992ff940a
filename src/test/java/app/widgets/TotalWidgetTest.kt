package app.widgets
import android.appwidget.AppWidgetManager
import android.widget.TextView
import app.R
import app.ScreenHost
import app.account.Account2
import app.account.Bill
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.db.schema.Name
import app.launch.MainActivity
import app.sync.insertBills
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import widget.TotalWidget

/**
 * The compact totals widget. The launcher binds it; its update sums the balances of the
 * accounts counted in the assets into net assets, assets and liabilities; a tap opens the app.
 */
@RunWith(RobolectricTestRunner::class)
class TotalWidgetTest {
    @Test
    fun theWidgetShowsNetAssetsAssetsAndLiabilities() {
        val app = RuntimeEnvironment.getApplication()
        val currency = CurrencyRepository.standardCurrency
        fun account(name: String, counted: Boolean = true) =
            Account2(0L, 0, 0L, Name("", name), "bkic_cash", null, null, 0L, counted, null, currency, false, false)
        val (wallet, card, hidden) = runBlocking {
            AccountRepository.saveAccounts(arrayOf(account("Wallet"), account("Card"), account("Not counted", counted = false)))
        }
        val now = System.currentTimeMillis()
        fun bill(type: Int, money: String, account: Long) = Bill(
            0L, 0, true, type, now, currency, money, null, "food", "", "", null, 1L, account, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(
                listOf(bill(1, "500", wallet), bill(0, "120.50", wallet), bill(0, "80", card), bill(1, "1000", hidden))
            )
        }

        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(TotalWidget::class.java, R.layout.layout_widget_line_chart)
        ScreenHost.settle()
        fun text(view: Int) = widgets.getViewFor(id)!!.findViewById<TextView>(view)!!.text.toString()
        awaitWidget { text(R.id.tvw_amt_disp_inc).isNotEmpty() }
        // Wallet 500 - 120.50 = 379.50 is an asset, Card -80 a liability; the account not counted
        // in the assets stays out.
        assertEquals("299.5", text(R.id.tvw_amt_disp_inc))
        assertEquals("379.5", text(R.id.tvw_budget_remain_disp_ex))
        assertEquals("-80", text(R.id.tvw_balance))

        widgets.getViewFor(id)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}

/** Lets the widget's update job (main thread, reading on IO) finish: settles until [done] or 5 seconds pass. */
internal fun awaitWidget(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < deadline) {
        app.ScreenHost.settle()
        Thread.sleep(50)
    }
}
