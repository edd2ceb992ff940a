package app.accounts
import app.TestSteps.openAccountDetail
import android.app.AlertDialog as PlatformAlertDialog
import androidx.appcompat.app.AlertDialog
import app.ScreenHost
import app.account.Account2
import app.account.Bill
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.db.schema.Name
import app.launch.MainActivity
import app.screens.AccountDetailActivity
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * An account with 100 booked on it, opened from the assets tab; on its detail screen the user
 * taps the account name, takes the first action (the balance sheet), types the new balance 80 and
 * taps OK. A balance bill lowering the account by 20 is stored on it, the sheet closes and the
 * detail shows the balance of 80.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class BalanceAdjustTest {
    @Test
    fun aNewBalanceIsBookedAsTheDifference() {
        val currency = CurrencyRepository.standardCurrency
        val purse = Account2(0L, 0, 0L, Name("", "Purse"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val purseId = runBlocking { AccountRepository.saveAccounts(arrayOf(purse)) }.single()
        val income = Bill(
            0L, 0, true, 1, System.currentTimeMillis(), currency, "100.00", null, "salary", "", "", null, 1L, purseId, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(income)) }

        // The assets tab, as a user reaches it, and a click on the account's row.
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        ScreenHost.click("Agree")
        val detail = openAccountDetail(main, "Purse")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("$ 100") && it.endsWith("(#detail_balance)") })

        // The account name opens the account's actions; the first is the balance sheet.
        ScreenHost.click("detail_name")
        val actions = ShadowDialog.getLatestDialog()
        assertNotNull("the account name opened no dialog", actions)
        val list = (actions as? AlertDialog)?.listView ?: (actions as PlatformAlertDialog).listView
        list.performItemClick(list.getChildAt(0), 0, 0L)
        ScreenHost.settle()
        // 8, 0 on the keypad, then OK.
        for (key in listOf("key_card10", "key_card14")) ScreenHost.click(key)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.contains("80") && it.contains("formula_text") })
        ScreenHost.screenshot(File("target/start/balance-adjust-sheet.png"))
        ScreenHost.click("range_label")
        ScreenHost.settle()
        // The save and the reload under the sheet run off the main thread: a moment more for them.
        Thread.sleep(300)
        ScreenHost.settle()

        val stored = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.paidAmount == purseId && it.billType != 1 }
        }
        assertEquals(stored.toString(), 1, stored.size)
        assertEquals(9, stored.single().billType)
        assertEquals(20.0, stored.single().moneyNum.toDouble(), 0.001)
        assertEquals(1L, stored.single().totalAmount)

        // The sheet is gone and the detail shows the new balance.
        assertFalse(detail.isFinishing)
        ScreenHost.screenshot(File("target/start/balance-adjust-test.png"))
        val texts = ScreenHost.screenTexts()
        assertFalse(texts.toString(), texts.any { it.endsWith("(#range_label)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("$ 80") && it.endsWith("(#detail_balance)") })
    }
}
