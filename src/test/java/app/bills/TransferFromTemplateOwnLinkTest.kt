package app.bills
import android.content.Intent
import app.ScreenHost
import app.account.Account2
import app.account.Bill
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.db.schema.Name
import app.launch.IntentRouterActivity
import app.sync.insertBills
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A transfer recorded from a transfer template (the templates widget's tap, then OK) is a transfer
 * of its own: its two bills share a new link, not the template's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TransferFromTemplateOwnLinkTest {
    @Test
    fun aTransferFromATemplateGetsItsOwnLink() {
        TemplateData.store()
        val currency = CurrencyRepository.standardCurrency
        val cash = Account2(0L, 0, 0L, Name("", "Cash box"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val bank = Account2(0L, 0, 0L, Name("", "Savings bank"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val (cashId, bankId) = runBlocking { AccountRepository.saveAccounts(arrayOf(cash, bank)) }.toList()
        val link = "trans_bill_link_template_review8b"
        fun half(accountId: Long) = Bill(
            0L, 1, false, 2, System.currentTimeMillis(), currency, "40", null, "", "", "", null, 1L, accountId, cashId, bankId,
            link, "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        val out = half(cashId)
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(out, half(bankId))) }

        val app = RuntimeEnvironment.getApplication()
        ScreenHost.start(
            Intent(app, IntentRouterActivity::class.java).setAction("daak.intent.action.NEW_TEMPLATE").putExtra("key_bill_id", out.billId)
        )
        ScreenHost.start(shadowOf(app).nextStartedActivity)
        ScreenHost.settle()
        ScreenHost.click("range_label")

        val made = TemplateData.billsWhen { b -> b.count { it.sourceType == 0 && it.billType == 2 } == 2 }.filter { it.sourceType == 0 && it.billType == 2 }
        assertEquals(made.toString(), 2, made.size)
        assertEquals(1, made.map { it.billLink }.toSet().size)
        assertNotEquals(link, made.first().billLink)
        assertEquals(2, TemplateData.bills().count { it.billLink == link })
    }
}
