package app.batch2

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.R
import app.ScreenHost
import app.account.Account2
import app.account.Bill
import app.account.LiteInstallment
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.bill.db.BillEditQueries
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.OrderListActivity
import app.settings.TagCategories
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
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
 * J10, tags: on the batch-edit screen the user checks two bills (one already tagged "1_1"), taps the
 * batch button, picks "Tags" and "Change tags", taps "Tag 2" in the tag picker and confirms; after
 * OK both bills carry Tag 2, the tagged one after its own tag. Then one bill is checked and "Clear
 * tags" confirmed: it has no tags left, the other keeps its own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class BatchTagsTest {
    private fun storedBills(): List<Bill> =
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>() }

    private fun tagsOf(billId: Long): List<String> = runBlocking { BillEditQueries.billTags(billId) }

    private fun pickInDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView!!
        val index = (0 until list.adapter.count).single { list.adapter.getItem(it).toString() == text }
        list.performItemClick(list.getChildAt(index), index, list.adapter.getItemId(index))
        ScreenHost.settle()
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 50) {
            ScreenHost.settle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun checkedBillsGetAndLoseTags() {
        val currency = CurrencyRepository.standardCurrency
        val wallet = Account2(0L, 0, 0L, Name("", "Wallet"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val walletId = runBlocking { AccountRepository.saveAccounts(arrayOf(wallet)) }.single()
        val now = System.currentTimeMillis()
        fun bill(type: Int, money: String, category: String, note: String) = Bill(
            0L, 0, false, type, now, currency, money, null, category, "", note, null, 1L, walletId, 0L, 0L,
            "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(
                listOf(bill(0, "4.50", "food", "coffee"), bill(0, "60.00", "travel", "train"), bill(1, "900.00", "salary", "pay"))
            )
        }
        val ids = storedBills().associate { it.note to it.billId }
        runBlocking {
            TagCategories.load()
            BillEditQueries.setBillTags(ids.getValue("coffee"), listOf("1_1"))
        }

        val screen = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), OrderListActivity::class.java))
        ScreenHost.settle()
        ScreenHost.click("food · coffee")
        ScreenHost.click("travel · train")
        screen.findViewById<View>(R.id.export_button)!!.performClick()
        ScreenHost.settle()
        pickInDialog("Tags")
        pickInDialog("Change tags")
        waitFor { ScreenHost.screenTexts().any { it.startsWith("Tag 2") } }
        ScreenHost.click("Tag 2")
        waitFor { ScreenHost.screenTexts().any { it.startsWith("Chosen") } }
        ScreenHost.click("confirm_button")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Change Tags to Tag 2 for the selected bills?") })
        ScreenHost.screenshot(File("target/start/batch2-tags.png"))
        ScreenHost.click("OK")
        waitFor { tagsOf(ids.getValue("train")).isNotEmpty() }
        assertEquals(listOf("1_1", "1_2"), tagsOf(ids.getValue("coffee")))
        assertEquals(listOf("1_2"), tagsOf(ids.getValue("train")))
        assertEquals(emptyList<String>(), tagsOf(ids.getValue("pay")))
        waitFor { ScreenHost.screenTexts().any { it.startsWith("0 of 3 bills checked") } }

        // "Clear tags" takes every tag off the checked bill.
        ScreenHost.click("travel · train")
        screen.findViewById<View>(R.id.export_button)!!.performClick()
        ScreenHost.settle()
        pickInDialog("Tags")
        pickInDialog("Clear tags")
        ScreenHost.click("OK")
        waitFor { tagsOf(ids.getValue("train")).isEmpty() }
        assertEquals(emptyList<String>(), tagsOf(ids.getValue("train")))
        assertEquals(listOf("1_1", "1_2"), tagsOf(ids.getValue("coffee")))
    }
}
