package app.features

import app.backups.ImportSteps
import app.TestSteps
import android.content.Intent
import app.ScreenHost
import app.account.Bill
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.screens.AccountDetailActivity
import app.screens.RebateSelectActivity
import app.sync.insertBills
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import java.io.File

/**
 * The account detail's actions (a tap on the account's name) open the account's rebate bills
 * (bill types 19 and 20) on the bills screen (RebateSelectActivity with key_rebate_select_args),
 * which lists them with their count and sum and leaves the account's other bills out; the back
 * icon closes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RebateBillsTest {
    @Test
    fun theAccountsRebateBillsAreListed() {
        val currency = CurrencyRepository.standardCurrency
        val walletId = TestSteps.storeWallet()
        val now = System.currentTimeMillis()
        fun bill(type: Int, money: String, category: String) = Bill(
            0L, 0, true, type, now, currency, money, null, category, "", "", null, 1L, walletId, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking {
            AppDatabase.getInstance().billDao()
                .insertBills(listOf(bill(19, "5.00", "cashback"), bill(20, "3.00", "points"), bill(0, "12.50", "food")))
        }

        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity::class.java).putExtra("key_account_id", walletId))
        ScreenHost.click("detail_name")
        val actions = ShadowDialog.getLatestDialog()
        assertNotNull("the account name opened no dialog", actions)
        val list = (actions as? AlertDialog)?.listView ?: (actions as android.app.AlertDialog).listView
        // The second action: the rebate bills.
        list.performItemClick(list.getChildAt(1), 1, 1L)
        ScreenHost.settle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("the action started no activity", intent)
        assertEquals(RebateSelectActivity::class.java.name, intent.component?.className)

        val screen = ScreenHost.start(intent)
        ImportSteps.waitFor { ScreenHost.screenTexts().any { it.startsWith("2 bills, ") } }
        // What the bills screen's own window shows (the account detail stays open under it).
        val texts = ArrayList<String>()
        fun collect(view: android.view.View) {
            if (!view.isShown) return
            (view as? android.widget.TextView)?.text?.toString()?.takeIf { it.isNotBlank() }?.let { texts.add(it) }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(screen.window.decorView)
        ScreenHost.screenshot(File("target/start/rebate-bills-test.png"))
        assertTrue(texts.toString(), texts.any { it.startsWith("cashback") })
        assertTrue(texts.toString(), texts.any { it.startsWith("points") })
        assertFalse(texts.toString(), texts.any { it.startsWith("food") })
        assertTrue(texts.toString(), texts.any { it.startsWith("2 bills, 8.00") })

        ScreenHost.click("back_button")
        assertTrue(screen.isFinishing)
    }
}
