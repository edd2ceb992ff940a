package app.bills
import app.TestSteps
import app.TestSteps.storedBills
import android.content.Intent
import android.net.Uri
import android.view.View
import app.R
import app.ScreenHost
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.screens.OrderListActivity
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Delete: on the batch-edit screen (OrderListActivity, as the function menu opens it) the user
 * checks two bills and a lend's return record and taps the delete control; after "Delete" in the
 * question they are gone, and with them the rebate bill linked to one of them and that bill's photo
 * file; the lend no longer counts the deleted return; the other bills stay and are listed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class BatchDeleteTest {
    @Test
    fun checkedBillsAndWhatHangsOnThemAreDeleted() {
        val app = RuntimeEnvironment.getApplication()
        val currency = CurrencyRepository.standardCurrency
        val walletId = TestSteps.storeWallet()
        val photo = File(app.cacheDir, "batch-delete-photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val now = System.currentTimeMillis()
        fun bill(type: Int, money: String, category: String, note: String, images: List<String>?, rebateLink: String,
                 link: String = "", returned: String = "", person: String = "") = Bill(
            0L, 0, false, type, now, currency, money, null, category, "", note, images, 1L, walletId, 0L, 0L,
            link, returned, "", "", "", person, false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, rebateLink
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(listOf(
                bill(0, "4.50", "food", "coffee", listOf(Uri.fromFile(photo).toString()), ""),
                bill(0, "60.00", "travel", "train", null, ""),
                bill(1, "900.00", "salary", "pay", null, ""),
            ))
        }
        val coffee = storedBills().single { it.note == "coffee" }.billId
        // A lend to Ana of which 40 came back (its return record is linked to it).
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(listOf(
                bill(1, "0.50", "rebate", "cashback", null, "rebate_bill_link_$coffee"),
                bill(5, "100.00", "lend", "to Ana", null, "", returned = "40.00", person = "Ana"),
            ))
        }
        val lend = storedBills().single { it.note == "to Ana" }.billId
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(listOf(
                bill(6, "40.00", "return", "back", null, "", link = "lend_borrow_return_bill_link_$lend", person = "Ana"),
            ))
        }
        assertEquals(6, storedBills().size)

        val screen = ScreenHost.start(Intent(app, OrderListActivity::class.java))
        ScreenHost.settle()
        ScreenHost.click("food · coffee")
        ScreenHost.click("travel · train")
        ScreenHost.click("return · back")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("3 of 6 bills checked") })

        ScreenHost.click("select_all_view")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Delete the checked bills?") })
        ScreenHost.screenshot(File("target/start/batch2-delete.png"))
        ScreenHost.click("Delete")
        for (i in 0 until 50) {
            ScreenHost.settle()
            if (ScreenHost.screenTexts().any { it.startsWith("0 of 2 bills checked") }) break
            Thread.sleep(100)
        }
        assertEquals(listOf("pay", "to Ana"), storedBills().map { it.note }.sorted())
        assertFalse(photo.exists())
        // The lend lost its return: nothing came back any more.
        assertEquals("0.00", storedBills().single { it.note == "to Ana" }.totalReturnMoneyNum)
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("0 of 2 bills checked") })
        assertTrue(texts.toString(), texts.any { it.startsWith("salary · pay") })
        assertFalse(texts.toString(), texts.any { it.startsWith("food · coffee") })
    }
}
