package app.widgets
import android.appwidget.AppWidgetManager
import android.widget.TextView
import app.R
import app.ScreenHost
import app.account.Account2
import app.account.AccountFolder
import app.account.Bill
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.db.schema.Name
import app.sync.insertBills
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import widget.AccountConfigActivity
import widget.DrareMex

/**
 * The account balance widget. The launcher binds it; it shows the first account with its
 * balance until an account is chosen; a tap on the account name opens the widget's account
 * chooser, which lists the stored accounts; the account picked there is shown from then on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountWidgetTest {
    @Test
    fun theWidgetShowsTheChosenAccountsBalance() {
        val app = RuntimeEnvironment.getApplication()
        val currency = CurrencyRepository.standardCurrency
        val cash = runBlocking { AccountRepository.saveGroups(AccountFolder(0L, Name("", "Cash"), 1L)) }.single()
        fun account(name: String) =
            Account2(0L, 0, cash, Name("", name), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val (wallet, card) = runBlocking { AccountRepository.saveAccounts(arrayOf(account("Wallet"), account("Card"))) }
        assertEquals(1L, wallet)
        val now = System.currentTimeMillis()
        fun bill(type: Int, money: String, account: Long) = Bill(
            0L, 0, true, type, now, currency, money, null, "food", "", "", null, 1L, account, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(
                listOf(bill(1, "300", wallet), bill(0, "45.60", wallet), bill(0, "19.90", card))
            )
        }

        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(DrareMex::class.java, R.layout.widget_account_balance)
        ScreenHost.settle()
        fun text(view: Int) = widgets.getViewFor(id)!!.findViewById<TextView>(view)!!.text.toString()
        awaitWidget { text(R.id.tvw_widget_account_name).isNotEmpty() }
        assertEquals("Wallet", text(R.id.tvw_widget_account_name))
        assertEquals("254.4", text(R.id.tvw_widget_account_balance))

        // The name opens the chooser for this widget; picking Card shows Card's balance.
        widgets.getViewFor(id)!!.findViewById<TextView>(R.id.tvw_widget_account_name)!!.performClick()
        val choose = shadowOf(app).nextStartedActivity
        assertEquals(AccountConfigActivity::class.java.name, choose.component?.className)
        assertEquals(id, choose.getIntExtra("key_app_widget_id", -1))
        val config = ScreenHost.start(choose)
        var texts = ScreenHost.screenTexts()
        val deadline = System.currentTimeMillis() + 5000
        while (texts.none { it.startsWith("Card") } && System.currentTimeMillis() < deadline) {
            ScreenHost.settle()
            Thread.sleep(50)
            texts = ScreenHost.screenTexts()
        }
        assertTrue(texts.toString(), texts.any { it.startsWith("Card  (#card)") })
        ScreenHost.click("Card")
        repeat(5) { ScreenHost.settle(); Thread.sleep(100) }
        assertTrue(config.isFinishing)
        awaitWidget { text(R.id.tvw_widget_account_name) == "Card" }
        assertEquals("Card", text(R.id.tvw_widget_account_name))
        assertEquals("-19.9", text(R.id.tvw_widget_account_balance))
    }
}
