package app.review8b

import android.content.Intent
import app.ScreenHost
import app.account.Account2
import app.account.Bill
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.BillDetailActivity
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A stored transfer (its outgoing and incoming bills, linked) edited from its detail: the new
 * amount replaces both bills; the transfer stays two bills, not three.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TransferEditKeepsTwoBillsTest {
    @Test
    fun anEditedTransferStaysTwoBills() {
        val currency = CurrencyRepository.standardCurrency
        val cash = Account2(0L, 0, 0L, Name("", "Cash box"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val bank = Account2(0L, 0, 0L, Name("", "Savings bank"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val (cashId, bankId) = runBlocking { AccountRepository.saveAccounts(arrayOf(cash, bank)) }.toList()
        val link = "trans_bill_link_review8b"
        fun half(accountId: Long) = Bill(
            0L, 0, false, 2, System.currentTimeMillis(), currency, "40", null, "", "", "", null, 1L, accountId, cashId, bankId,
            link, "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        val out = half(cashId)
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(out, half(bankId))) }

        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", out.billId))
        ScreenHost.settle()
        ScreenHost.click("first_text_card")
        ScreenHost.settle()
        for (key in listOf("key_card16", "key_card3", "key_card1")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        ScreenHost.settle()

        val stored = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.billLink == link }
        }
        assertEquals(stored.toString(), 2, stored.size)
        assertEquals(stored.toString(), setOf("31"), stored.map { it.moneyNum }.toSet())
        assertEquals(stored.toString(), setOf(cashId, bankId), stored.map { it.paidAmount }.toSet())
    }
}
