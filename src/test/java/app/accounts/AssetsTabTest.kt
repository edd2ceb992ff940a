package app.accounts
import app.TestSteps
import app.ScreenHost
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
import java.io.File

/**
 * An account stored through the app's repository, with an income and an expense bill on it,
 * shows on the assets tab (the main screen's fourth tab) with its balance, under its group; a
 * click on the group collapses it.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the first start's seeded groups and accounts come before the rows this test reads.
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssetsTabTest {
    @Test
    fun theAssetsTabListsTheStoredAccountsWithTheirBalances() {
        val currency = CurrencyRepository.standardCurrency
        val walletId = TestSteps.storeWallet()
        assertTrue(walletId > 0)
        val now = System.currentTimeMillis()
        fun bill(type: Int, money: String) = Bill(
            0L, 0, true, type, now, currency, money, null, "food", "", "", null, 1L, walletId, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(bill(1, "100.00"), bill(0, "12.50"))) }

        val activity = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        ScreenHost.click("Agree")
        ScreenHost.click("time")
        assertEquals(3, activity.binding.pager.currentItem)
        ScreenHost.settle()

        val png = File("target/start/assets-tab-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)

        // The group "Others" with its total, the account under it with its balance (100 - 12.50),
        // and the sums above the list.
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Others") })
        val row = texts.indexOfFirst { it.startsWith("Wallet") }
        assertTrue(texts.toString(), row >= 0 && texts[row].endsWith("(#card)"))
        assertTrue(texts.toString(), texts[row + 1].startsWith("$ 87.5") && texts[row + 1].endsWith("(#card)"))
        assertTrue(texts.toString(), texts.any { it.startsWith("$ 87.5") && it.endsWith("(#bind_top)") })

        // A click on the group collapses it: its account is no longer listed.
        ScreenHost.click("Others")
        ScreenHost.settle()
        val collapsed = ScreenHost.screenTexts()
        assertTrue(collapsed.toString(), collapsed.any { it.startsWith("Others") })
        assertTrue(collapsed.toString(), collapsed.none { it.startsWith("Wallet") })
    }
}
