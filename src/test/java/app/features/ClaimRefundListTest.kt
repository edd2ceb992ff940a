package app.features
import app.TestSteps
import android.content.Intent
import app.ScreenHost
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.screens.BillDetailActivity
import app.screens.FragmentHostActivityB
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

/**
 * The bills being claimed show in the claims and refunds list, opened as the function menu
 * opens it (an intent for FragmentHostActivityB), with their count and sum; a bill not being
 * claimed stays out; the "Refund" tab keeps only the refunds; a tap on a bill opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClaimRefundListTest {
    @Test
    fun theListShowsTheClaimedBillsByTab() {
        val currency = CurrencyRepository.standardCurrency
        val walletId = TestSteps.storeWallet()
        val now = System.currentTimeMillis()
        fun bill(type: Int, claiming: Boolean, money: String, category: String, note: String) = Bill(
            0L, 0, false, type, now, currency, money, null, category, "", note, null, 1L, walletId, 0L, 0L,
            "", "", "", "", "", "", false, true, true, claiming, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(
                listOf(
                    bill(4, true, "200.00", "travel", "hotel invoice"),
                    bill(3, true, "45.00", "shopping", "returned shoes"),
                    bill(0, false, "12.00", "food", "own dinner"),
                )
            )
        }

        val context = RuntimeEnvironment.getApplication()
        val screen = ScreenHost.start(Intent(context, FragmentHostActivityB::class.java))
        ScreenHost.settle()
        var texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Claims and refunds: 2") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Total 245.00") })
        assertTrue(texts.toString(), texts.any { it.startsWith("travel · hotel invoice") })
        assertTrue(texts.toString(), texts.any { it.startsWith("shopping · returned shoes") })
        assertFalse(texts.toString(), texts.any { it.contains("own dinner") })

        ScreenHost.click("Refund")
        texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Claims and refunds: 1") })
        assertTrue(texts.toString(), texts.any { it.startsWith("shopping · returned shoes") })
        assertFalse(texts.toString(), texts.any { it.contains("hotel invoice") })
        val png = File("target/start/claim-refund-list-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)

        ScreenHost.click("shopping · returned shoes")
        val intent = shadowOf(screen).nextStartedActivity
        assertNotNull("the tap started no activity", intent)
        assertEquals(BillDetailActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getLongExtra("key_bill_id", 0L) > 0L)
    }
}
