package app.features
import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.screens.BillDetailActivity
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * A lend's detail (the screen a row of the person's lend/borrow detail opens) offers to close the
 * lend while it is open, and to reopen it once it is ended.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LendBillDetailTest {
    private fun detailTexts(note: String): List<String> {
        val id = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().single { it.note == note }.billId
        }
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", id))
        ScreenHost.settle()
        return ScreenHost.screenTexts()
    }

    @Test
    fun anOpenLendOffersCloseAndAnEndedOneReopen() {
        val walletId = TestSteps.storeWallet()
        fun lend(note: String, ended: Boolean) = Bill(
            0L, 0, false, 5, System.currentTimeMillis(), CurrencyRepository.standardCurrency, "40.00", null, "", "", note, null,
            1L, walletId, 0L, 0L, "", "", "", "", "", "Uma", ended, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(lend("open loan", false), lend("settled loan", true))) }

        val open = detailTexts("open loan")
        assertTrue(open.toString(), open.any { it.substringBefore("  (#") == "Close" })
        assertFalse(open.toString(), open.any { it.substringBefore("  (#") == "Reopen" })

        val ended = detailTexts("settled loan")
        assertTrue(ended.toString(), ended.any { it.substringBefore("  (#") == "Reopen" })
    }
}
