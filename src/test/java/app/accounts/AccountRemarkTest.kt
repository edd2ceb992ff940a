package app.accounts
import app.ScreenHost
import app.TestSteps
import app.account.Account2
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.db.schema.Name
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Account detail: the account name opens the account's "Options"; its "Remark" shows the account's
 * remark (it did nothing).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AccountRemarkTest {
    @Test
    fun theRemarkOptionShowsTheRemark() {
        val main = ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.settle()
        val wallet = Account2(0L, 0, 0L, Name("", "Purse11"), "bkic_cash", null, "kept at home", 0L, true, null, CurrencyRepository.standardCurrency, false, false)
        runBlocking { AccountRepository.saveAccounts(arrayOf(wallet)) }
        TestSteps.openAccountDetail(main, "Purse11")
        ScreenHost.click("detail_name")
        val options = ScreenHost.screenTexts()
        assertTrue(options.toString(), options.any { it.startsWith("Options") })
        assertFalse(options.toString(), options.any { it.startsWith("Restore") })
        TestSteps.pickInDialog("Remark")
        val texts = TestSteps.waitFor("kept at home")
        assertTrue(texts.toString(), texts.any { it.startsWith("kept at home") })
    }
}
