package app.accounts
import app.TestSteps
import app.ScreenHost
import app.account.Bill
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.launch.MainActivity
import app.screens.AccountDetailActivity
import app.sync.insertBills
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * An account stored through the app's repository, with an income and an expense bill on it;
 * a click on it in the assets tab opens its detail screen, which shows its name, its balance and
 * its bills.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the first start's seeded groups and accounts come before the rows this test reads.
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountDetailTest {
    @Test
    fun aClickOnAnAccountShowsItsNameBalanceAndBills() {
        val currency = CurrencyRepository.standardCurrency
        val walletId = TestSteps.storeWallet()
        val now = System.currentTimeMillis()
        fun bill(type: Int, money: String, category: String) = Bill(
            0L, 0, true, type, now, currency, money, null, category, "", "", null, 1L, walletId, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking {
            AppDatabase.getInstance().billDao()
                .insertBills(listOf(bill(1, "100.00", "salary"), bill(0, "12.50", "food")))
        }

        // The assets tab, as a user reaches it, and a click on the account's row.
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        ScreenHost.click("Agree")
        ScreenHost.click("time")
        ScreenHost.settle()
        ScreenHost.click("Wallet")
        val intent = shadowOf(main).nextStartedActivity
        assertNotNull("the account click started no activity", intent)
        assertEquals(AccountDetailActivity::class.java.name, intent.component?.className)
        assertEquals(walletId, intent.getLongExtra("key_account_id", -1L))

        // The detail screen as that intent opens it.
        ScreenHost.start(intent)
        ScreenHost.settle()
        val png = File("target/start/account-detail-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)

        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Wallet") && it.endsWith("(#detail_title)") })
        // The balance: 100 in, 12.50 out.
        assertTrue(texts.toString(), texts.any { it.startsWith("$ 87.5") && it.endsWith("(#detail_balance)") })
        // Both bills are listed, with their categories and amounts.
        assertTrue(texts.toString(), texts.any { it.startsWith("salary") && it.endsWith("(#detail_bill_category)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("food") && it.endsWith("(#detail_bill_category)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("12.50") && it.endsWith("(#detail_bill_money)") })
    }
}
