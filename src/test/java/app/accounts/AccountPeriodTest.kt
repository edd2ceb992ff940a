package app.accounts
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.sync.insertBills
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The account detail's period. A Wallet with a bill this month and one three months
 * back; on its detail (reached from the assets tab) the period row opens the period sheet, "By month"
 * lists the account's months with their sums, and a tapped month narrows the detail to that month's
 * bills and sums.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountPeriodTest {
    @Test
    fun aMonthPickedInThePeriodSheetShowsThatMonthsBillsAndSums() {
        val currency = CurrencyRepository.standardCurrency
        val walletId = TestSteps.storeWallet()
        val now = System.currentTimeMillis()
        val earlier = Calendar.getInstance().apply { add(Calendar.MONTH, -3) }.timeInMillis
        fun bill(time: Long, type: Int, money: String, category: String) = Bill(
            0L, 0, false, type, time, currency, money, null, category, "", "", null, 1L, walletId, 0L, 0L,
            "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
            app.account.LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking {
            AppDatabase.getInstance().billDao()
                .insertBills(listOf(bill(now, 0, "12.50", "food"), bill(earlier, 1, "900.00", "salary")))
        }
        val main = ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        TestSteps.openAccountDetail(main, "Wallet")
        var texts = TestSteps.waitFor("salary")
        // No limit at first: both bills.
        assertTrue(texts.toString(), texts.any { it.startsWith("All time") && it.endsWith("(#detail_info)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("food") })

        // The period row opens the sheet; "By month" lists the account's months with their sums.
        ScreenHost.click("detail_info")
        ScreenHost.click("By month")
        val thisMonth = SimpleDateFormat("yyyy-MM", Locale.US).format(now)
        val monthBack = SimpleDateFormat("yyyy-MM", Locale.US).format(earlier)
        texts = TestSteps.waitFor(monthBack)
        assertTrue(texts.toString(), texts.any { it.startsWith(monthBack) && it.endsWith("(#card)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Income $ 900") && it.endsWith("(#card)") })
        ScreenHost.screenshot(File("target/start/duration-sheet.png"))

        // The month three months back: the detail shows its bill and sums only.
        ScreenHost.click(monthBack)
        TestSteps.waitFor { ScreenHost.screenTexts().none { it.startsWith("food") } }
        texts = ScreenHost.screenTexts()
        ScreenHost.screenshot(File("target/start/duration-detail.png"))
        assertTrue(texts.toString(), texts.any { it.startsWith(monthBack) && it.endsWith("(#detail_info)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("salary") })
        assertFalse(texts.toString(), texts.any { it.startsWith("food") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Expense $ 0") && it.contains("Income $ 900") && it.endsWith("(#detail_subtitle)") })
        assertFalse(texts.toString(), texts.any { it.startsWith(thisMonth) })
    }
}
