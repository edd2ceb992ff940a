package app.accounts
import app.TestSteps.openAccountsManagement
import app.ScreenHost
import app.TestSteps
import app.account.Account2
import app.account.AccountFolder
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.SettingsActivity
import app.settings.CardDetailFragment
import app.settings.ItemListFragment
import app.settings.SelectionFragment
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

/**
 * A credit card's linked cards sheet (from the add account sheet's linked cards button) adds
 * a card through the account picker sheet, which lists the stored accounts under their groups;
 * linking cards is for VIP users, so for this user (no VIP) the picked card is not linked and the
 * sheets close, and nothing is stored.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the sheet's credit part is below its other fields.
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountPickerTest {
    @Test
    fun thePickerListsTheAccountsAndTheVipCheckHoldsForLinking() {
        val cards = runBlocking { AccountRepository.saveGroups(AccountFolder(0L, Name("", "Cards"), 1L)) }.single()
        val currency = CurrencyRepository.standardCurrency
        runBlocking {
            AccountRepository.saveAccounts(arrayOf(
                Account2(0L, 3, cards, Name("", "Visa"), "bkic_cash", null, null, 0L, true, null, currency, false, false),
                Account2(0L, 3, cards, Name("", "Master"), "bkic_cash", null, null, 0L, true, null, currency, false, false),
            ))
        }

        val manage = openAccountsManagement() as SettingsActivity

        // A new credit card's linked cards, then the add label of that sheet.
        ScreenHost.click("Add account")
        ScreenHost.click("Credit card")
        ScreenHost.click("Linked cards")
        assertTrue(manage.supportFragmentManager.fragments.any { it is SelectionFragment })
        ScreenHost.click("label")

        // The account picker lists the group with its accounts.
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.contains("Cards  (#manage_group_name)"))
        assertTrue(texts.toString(), texts.any { it.startsWith("Visa  (#card)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Master  (#card)") })

        // Picking Visa: no VIP, so it is not linked, the sheets close, the VIP page opens and nothing is stored.
        ScreenHost.click("Visa")
        repeat(5) { ScreenHost.settle(); Thread.sleep(100) }
        TestSteps.vipPageShownThenClosed()
        val open = manage.supportFragmentManager.fragments
        assertTrue(open.toString(), open.none { it is ItemListFragment || it is SelectionFragment || it is CardDetailFragment })
        @Suppress("UNCHECKED_CAST")
        val stored = runBlocking { AppDatabase.getInstance().accountDao().getAll() as List<Account2> }
        assertEquals(listOf("Master", "Visa"), stored.map { it.name.toString() }.sorted())
        assertTrue(stored.all { it.getLinkedIds() == null })
    }
}
