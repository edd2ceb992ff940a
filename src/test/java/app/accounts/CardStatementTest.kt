package app.accounts
import app.ScreenHost
import app.TestSteps
import app.account.Account2
import app.account.Bill
import app.account.LimitSettings
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.db.schema.Name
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
 * A credit card's detail. Its period row opens the statement sheet, which lists the
 * card's months with their sums; a tapped month narrows the detail to that month's bills and sums.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardStatementTest {
    @Test
    fun aMonthPickedInTheStatementSheetShowsThatMonthsBills() {
        val main = ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        val currency = CurrencyRepository.standardCurrency
        val card = Account2(0L, 3, 0L, Name("", "Visa"), "bkic_cash", null, null, 0L, true, LimitSettings(), currency, false, false)
        val cardId = runBlocking { AccountRepository.saveAccounts(arrayOf(card)) }.single()
        val now = System.currentTimeMillis()
        val earlier = Calendar.getInstance().apply { add(Calendar.MONTH, -2) }.timeInMillis
        fun bill(time: Long, money: String, category: String) = Bill(
            0L, 0, false, 0, time, currency, money, null, category, "", "", null, 1L, cardId, 0L, 0L,
            "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
            app.account.LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(bill(now, "30.00", "food"), bill(earlier, "250.00", "travel"))) }
        TestSteps.openAccountDetail(main, "Visa")
        TestSteps.waitFor("travel")

        // The period row opens the statement sheet with the card's months.
        ScreenHost.click("detail_info")
        val monthBack = SimpleDateFormat("yyyy-MM", Locale.US).format(earlier)
        var texts = TestSteps.waitFor(monthBack)
        assertTrue(texts.toString(), texts.any { it.startsWith(monthBack) && it.endsWith("(#card)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Expense $ 250") && it.endsWith("(#card)") })
        ScreenHost.screenshot(File("target/start/duration-statements.png"))

        ScreenHost.click(monthBack)
        TestSteps.waitFor { ScreenHost.screenTexts().none { it.startsWith("food") } }
        texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith(monthBack) && it.endsWith("(#detail_info)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("travel") })
        assertFalse(texts.toString(), texts.any { it.startsWith("food") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Expense $ 250") && it.endsWith("(#detail_subtitle)") })
    }
}
