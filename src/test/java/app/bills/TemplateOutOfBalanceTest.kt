package app.bills
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.launch.MainActivity
import app.sync.insertBills
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A bill template booked on an account is no bill of the account: the assets tab shows the
 * account's balance from its bills alone (100 - 12.50), without the template's 30.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the first start's seeded groups and accounts come before the rows this test reads.
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplateOutOfBalanceTest {
    @Test
    fun aTemplateLeavesTheBalanceAlone() {
        val currency = CurrencyRepository.standardCurrency
        val walletId = TestSteps.storeWallet()
        val now = System.currentTimeMillis()
        fun bill(template: Int, type: Int, money: String) = Bill(
            0L, template, false, type, now, currency, money, null, "food", "", "", null, 1L, walletId, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(bill(0, 1, "100.00"), bill(0, 0, "12.50"), bill(1, 0, "30.00"))) }

        val activity = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        ScreenHost.click("Agree")
        ScreenHost.click("time")
        assertEquals(3, activity.binding.pager.currentItem)
        ScreenHost.settle()

        val texts = ScreenHost.screenTexts()
        val row = texts.indexOfFirst { it.startsWith("Wallet") }
        assertTrue(texts.toString(), row >= 0 && texts[row + 1].startsWith("$ 87.5"))
    }
}
