package app.features
import app.TestSteps
import android.content.Intent
import app.ScreenHost
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.screens.BillDetailActivity
import app.screens.FragmentHostActivityA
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
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The bills stored as pre-orders show in the pre-orders list, opened as the function menu
 * opens it (an intent for FragmentHostActivityA): grouped by day under the day's sum, with their
 * category, note and amount; a bill that is no pre-order stays out; a tap on one opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreOrderListTest {
    @Test
    fun theListShowsTheStoredPreOrders() {
        val currency = CurrencyRepository.standardCurrency
        val walletId = TestSteps.storeWallet()
        val day = 24L * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        fun bill(preOrder: Boolean, money: String, category: String, note: String, time: Long) = Bill(
            0L, 0, preOrder, 0, time, currency, money, null, category, "", note, null, 1L, walletId, 0L, 0L,
            "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(
                listOf(
                    bill(true, "120.00", "shopping", "new phone", now - 2 * day),
                    bill(true, "35.50", "food", "cake order", now),
                    bill(false, "9.00", "food", "plain lunch", now),
                )
            )
        }

        val context = RuntimeEnvironment.getApplication()
        val screen = ScreenHost.start(Intent(context, FragmentHostActivityA::class.java))
        ScreenHost.settle()
        val png = File("target/start/pre-order-list-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)

        val texts = ScreenHost.screenTexts()
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(now))
        assertTrue(texts.toString(), texts.any { it.startsWith("Pre-orders: 2") })
        assertTrue(texts.toString(), texts.any { it.startsWith(today) })
        assertTrue(texts.toString(), texts.any { it.startsWith("shopping · new phone") })
        assertTrue(texts.toString(), texts.any { it.startsWith("food · cake order") })
        assertTrue(texts.toString(), texts.any { it.startsWith("-35.50") })
        assertFalse(texts.toString(), texts.any { it.contains("plain lunch") })

        ScreenHost.click("food · cake order")
        val intent = shadowOf(screen).nextStartedActivity
        assertNotNull("the tap started no activity", intent)
        assertEquals(BillDetailActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getLongExtra("key_bill_id", 0L) > 0L)

        ScreenHost.click("back_button")
        assertTrue(screen.isFinishing)
    }
}
