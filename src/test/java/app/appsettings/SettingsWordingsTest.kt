package app.appsettings
import app.R
import app.ScreenHost
import app.account.Account
import app.backup.dataStore
import app.backup.readBoolean
import app.binding.AppDatabase
import app.db.schema.Name
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Wordings whose first texts were the U copy's messages at the same numbers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class SettingsWordingsTest {
    /**
     * More settings: row 207 switches the amounts to two decimal places (key_perset_207) and says
     * so, not "Ledger" (the number's S text); row 203 does not read "Overdue".
     */
    @Test
    fun theAmountFormatRowSaysWhatItSwitches() {
        val screen = MoreSettings.open()
        ScreenHost.settle()
        MoreSettings.tap(screen.getString(R.string.option_207_title))
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Two decimal places") && it.endsWith("(#main)") })
        assertFalse(texts.toString(), texts.any { (it.startsWith("Ledger") || it.startsWith("Overdue")) && it.endsWith("(#main)") })
        assertTrue(runBlocking(Dispatchers.IO) { dataStore.readBoolean("key_perset_207", false) })
    }

    /** A ledger's category list (its detail page's search icon) is titled by what it lists. */
    @Test
    fun theLedgersCategoryListIsTitledByItsCategories() {
        val ledgerId = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().ledgerDao().saveAll(Account(0L, Name("", "Home"), 1, 1L, false))[0]
        }
        app.ledgers.CatLinksSteps.openFirstCategories(ledgerId)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("First-level category") })
    }
}
