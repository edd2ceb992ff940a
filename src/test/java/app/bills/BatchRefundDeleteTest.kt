package app.bills
import app.TestSteps.storedBills
import app.TestSteps
import android.content.Intent
import android.view.View
import app.R
import app.ScreenHost
import app.account.Bill
import app.account.LiteInstallment
import app.account.OtherMoney
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.screens.OrderListActivity
import app.sync.insertBills
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The batch delete of a refund record: a dinner of 80 had two refunds, 20 (with 5 of other money)
 * and 10, so 30 came back with 5 of other money. On the batch-edit screen (OrderListActivity) the
 * user checks the refund of 20 and deletes it: the dinner then has 10 back and no other money.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class BatchRefundDeleteTest {
    @Test
    fun deletedRefundLowersItsBillsReturnedSum() {
        val currency = CurrencyRepository.standardCurrency
        val walletId = TestSteps.storeWallet()
        val now = System.currentTimeMillis()
        fun bill(type: Int, money: String, category: String, note: String, link: String = "", returned: String = "",
                 other: OtherMoney? = null, otherBack: String = "") = Bill(
            0L, 0, false, type, now, currency, money, other, category, "", note, null, 1L, walletId, 0L, 0L,
            link, returned, "", "", otherBack, "", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(listOf(bill(0, "80.00", "food", "dinner", returned = "30.00", otherBack = "5.00")))
        }
        val dinner = storedBills().single().billId
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(listOf(
                bill(3, "20.00", "food", "part back", link = "return_bill_link_$dinner", other = OtherMoney("", "5")),
                bill(3, "10.00", "food", "rest back", link = "return_bill_link_$dinner"),
            ))
        }

        val screen = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), OrderListActivity::class.java))
        ScreenHost.settle()
        ScreenHost.screenshot(File("target/start/batchfix-refund-list.png"))
        ScreenHost.click("food · part back")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("1 of 3 bills checked") })
        ScreenHost.click("select_all_view")
        ScreenHost.click("Delete")
        for (i in 0 until 50) {
            ScreenHost.settle()
            if (ScreenHost.screenTexts().any { it.startsWith("0 of 2 bills checked") }) break
            Thread.sleep(100)
        }
        val stored = storedBills()
        assertEquals(listOf("dinner", "rest back"), stored.map { it.note }.sorted())
        val left = stored.single { it.note == "dinner" }
        assertEquals("10.00", left.totalReturnMoneyNum)
        assertEquals("0.00", left.totalReturnOtherMoneyNum)
    }
}
