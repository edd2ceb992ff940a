package app.bills
import app.TestSteps
import android.content.Intent
import android.view.View
import app.R
import app.ScreenHost
import app.account.Account
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.OrderListActivity
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The batch-edit screen, opened as the function menu opens it (an intent for
 * OrderListActivity): every stored bill is listed without typing, a tap on a bill checks it, the
 * select-all control checks all bills and, tapped again, none; the ledger card moves the checked
 * bill to the ledger picked in the ledger picker sheet, after the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BatchEditTest {
    @Test
    fun billsAreCheckedByTapAndSelectAll() {
        val currency = CurrencyRepository.standardCurrency
        val walletId = TestSteps.storeWallet()
        runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().ledgerDao().saveAll(Account(0L, Name("", "Household"), 1, 1L, false), Account(0L, Name("", "Travel"), 1, 2L, false))
        }
        @Suppress("UNCHECKED_CAST")
        val ledgers = runBlocking { AppDatabase.getInstance().ledgerDao().getLedgerFlow().first() as List<Account> }
        val household = ledgers.single { it.name.toString() == "Household" }.id
        val travel = ledgers.single { it.name.toString() == "Travel" }.id
        val now = System.currentTimeMillis()
        fun bill(type: Int, money: String, category: String, note: String) = Bill(
            0L, 0, false, type, now, currency, money, null, category, "", note, null, household, walletId, 0L, 0L,
            "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(
                listOf(bill(0, "4.50", "food", "coffee"), bill(0, "60.00", "travel", "train"), bill(1, "900.00", "salary", "pay"))
            )
        }

        val context = RuntimeEnvironment.getApplication()
        val screen = ScreenHost.start(Intent(context, OrderListActivity::class.java))
        ScreenHost.settle()
        var texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("0 of 3 bills checked") })
        assertTrue(texts.toString(), texts.any { it.startsWith("salary · pay") })

        ScreenHost.click("travel · train")
        texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("1 of 3 bills checked") })

        screen.findViewById<View>(R.id.sort_button)!!.performClick()
        ScreenHost.settle()
        texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("3 of 3 bills checked") })
        val png = File("target/start/batch-edit-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)

        screen.findViewById<View>(R.id.sort_button)!!.performClick()
        ScreenHost.settle()
        texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("0 of 3 bills checked") })

        // The checked bill moves to the ledger picked in the sheet, once the change is confirmed.
        ScreenHost.click("travel · train")
        screen.findViewById<View>(R.id.batch_edit_icon_view)!!.performClick()
        ScreenHost.settle()
        val list = ScreenHost.windows().last().findViewById<RecyclerView>(R.id.item_picker_list)!!
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<android.widget.TextView>(R.id.radio_label)!!.text == "Travel" }
        row.findViewById<View>(R.id.iconView)!!.performClick()
        ScreenHost.settle()
        texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Change Household to Travel for the selected bills?") })
        ScreenHost.click("OK")
        for (i in 0 until 50) {
            ScreenHost.settle()
            if (ScreenHost.screenTexts().any { it.startsWith("0 of 3 bills checked") }) break
            Thread.sleep(100)
        }
        @Suppress("UNCHECKED_CAST")
        val stored = runBlocking(Dispatchers.IO) { AppDatabase.getInstance().categoryDao().getAllBills() } as List<Bill>
        assertEquals(travel, stored.single { it.note == "train" }.totalAmount)
        assertEquals(household, stored.single { it.note == "coffee" }.totalAmount)
    }
}
