package app.bills
import app.ScreenHost
import app.account.Account2
import app.account.Bill
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.FragmentCallbackActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Transfer: on the assets tab the user taps the transfer block; the bill editor opens as a
 * transfer, the user picks the target account, types 40 and taps OK; the transfer is stored as
 * its outgoing and incoming bills, linked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TransferEditTest {
    @Test
    fun aTransferFromTheAssetsTabIsStoredAsTwoLinkedBills() {
        val currency = CurrencyRepository.standardCurrency
        val cash = Account2(0L, 0, 0L, Name("", "Cash box"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val bank = Account2(0L, 0, 0L, Name("", "Savings bank"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val (cashId, bankId) = runBlocking { AccountRepository.saveAccounts(arrayOf(cash, bank)) }.toList()

        ScreenHost.start(ScreenHost.launcherIntent())
        ScreenHost.click("Agree")
        ScreenHost.click("time")
        ScreenHost.settle()
        ScreenHost.click("block_list")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FragmentCallbackActivity::class.java.name, started.component?.className)

        val editor = ScreenHost.start(started)
        ScreenHost.settle()
        ScreenHost.click("tv_curr")
        pick("Cash box")
        ScreenHost.click("second_account_card")
        pick("Savings bank")
        for (key in listOf("key_card5", "key_card14")) ScreenHost.click(key)
        ScreenHost.screenshot(File("target/start/transfer-edit-test.png"))
        ScreenHost.click("range_label")
        ScreenHost.settle()

        val saved = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.billType == 2 && it.moneyNum == "40" }
        }
        assertEquals(saved.toString(), 2, saved.size)
        assertEquals(setOf(cashId, bankId), saved.map { it.paidAmount }.toSet())
        assertTrue(saved.all { it.dueAmount == cashId && it.expectedAmount == bankId })
        assertEquals(1, saved.map { it.billLink }.toSet().size)
        assertTrue("the editor stays open after saving", editor.isFinishing)
    }

    /** Taps the row [name] of the list dialog on screen (a list row's tap goes through its list). */
    private fun pick(name: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == name }
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        ScreenHost.settle()
    }
}
