package app.bills
import app.TestSteps
import app.TestSteps.storedBills
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.R
import app.ScreenHost
import app.account.Account2
import app.account.AccountFolder
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.db.schema.Name
import app.screens.OrderListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The batch button's account change: on the batch-edit screen (OrderListActivity) the user checks
 * an expense and a reimbursable bill (type 2), picks "Account", then the account "Bank" and OK: the
 * expense moves to Bank, the reimbursable bill stays in its account (as the account sync leaves
 * reimbursable bills out).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class BatchAccountTest {
    @Test
    fun accountChangeLeavesReimbursableBillsOut() {
        val currency = CurrencyRepository.standardCurrency
        val cash = runBlocking { AccountRepository.saveGroups(AccountFolder(0L, Name("", "Cash"), 1L)) }.single()
        val (walletId, bankId) = runBlocking {
            AccountRepository.saveAccounts(arrayOf(
                Account2(0L, 0, cash, Name("", "Wallet"), "bkic_cash", null, null, 0L, true, null, currency, false, false),
                Account2(0L, 0, cash, Name("", "Bank"), "bkic_cash", null, null, 0L, true, null, currency, false, false),
            ))
        }.toList()
        TestSteps.storeBills(TestSteps.plainBill(0, "4.50", "food", "coffee", walletId), TestSteps.plainBill(2, "120.00", "hotel", "trip", walletId))
        val ids = storedBills().associate { it.note to it.billId }

        val screen = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), OrderListActivity::class.java))
        ScreenHost.settle()
        ScreenHost.screenshot(File("target/start/batchfix-account-list.png"))
        ScreenHost.click("food · coffee")
        ScreenHost.click("hotel · trip")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("2 of 2 bills checked") })

        ScreenHost.click("export_button")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView!!
        val index = (0 until list.adapter.count).single { list.adapter.getItem(it).toString() == "Account" }
        list.performItemClick(list.getChildAt(index), index, list.adapter.getItemId(index))
        for (i in 0 until 30) {
            ScreenHost.settle()
            if (ScreenHost.screenTexts().any { it.startsWith("Bank") }) break
            Thread.sleep(100)
        }
        ScreenHost.screenshot(File("target/start/batchfix-account-picker.png"))
        ScreenHost.click("Bank")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Change Account to Bank for the selected bills?") })
        ScreenHost.click("OK")
        for (i in 0 until 50) {
            ScreenHost.settle()
            if (storedBills().single { it.billId == ids["coffee"] }.paidAmount == bankId) break
            Thread.sleep(100)
        }
        val stored = storedBills()
        assertEquals(bankId, stored.single { it.billId == ids["coffee"] }.paidAmount)
        assertEquals(walletId, stored.single { it.billId == ids["trip"] }.paidAmount)
    }
}
