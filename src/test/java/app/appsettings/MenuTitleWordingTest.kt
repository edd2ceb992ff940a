package app.appsettings
import app.R
import app.ScreenHost
import app.TestSteps
import app.account.Account2
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.db.schema.Name
import app.launch.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Dialog titles as the user meets them: the "Me" tab's "Delete all data" asks once, and after
 * "Delete all" asks again under "Notice" (the user cancels); an account detail's name opens the
 * account's "Options".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class MenuTitleWordingTest {
    private fun openMain(): MainActivity {
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        return main
    }

    @Test
    fun deleteAllDataAsksAgainUnderNotice() {
        val main = openMain()
        ScreenHost.click("main_tab_statistics")
        TestSteps.tapOnSettingsPage(main, main.getString(R.string.delete_all_data))
        ScreenHost.settle()
        ScreenHost.click("Delete all")
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        ScreenHost.screenshot(File("target/start/wordings10-delete-again.png"))
        assertTrue(texts.toString(), texts.any { it.startsWith("Notice") })
        assertFalse(texts.toString(), texts.any { it.startsWith("Move  ") })
        ScreenHost.click("Cancel")
    }

    @Test
    fun theAccountNameOpensOptions() {
        val purse = Account2(0L, 0, 0L, Name("", "Purse"), "bkic_cash", null, null, 0L, true, null, CurrencyRepository.standardCurrency, false, false)
        runBlocking { AccountRepository.saveAccounts(arrayOf(purse)) }
        val main = openMain()
        TestSteps.openAccountDetail(main, "Purse")
        ScreenHost.click("detail_name")
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        ScreenHost.screenshot(File("target/start/wordings10-account-options.png"))
        assertTrue(texts.toString(), texts.any { it.startsWith("Options") })
        assertFalse(texts.toString(), texts.any { it.startsWith("Restore") })
    }
}
