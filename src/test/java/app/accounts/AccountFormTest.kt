package app.accounts
import app.TestSteps.waitForTheStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.backup.dataStore
import app.backup.putString
import app.R
import app.ScreenHost
import app.account.Account2
import app.account.AccountFolder
import app.account2.AccountRepository
import app.db.schema.Name
import app.binding.AppDatabase
import app.screens.SettingsActivity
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
 * From the assets tab's settings entry (the accounts management screen) a user adds an
 * account through the add/edit account sheet: it is stored, listed on the assets tab and on the
 * management screen; its row's edit handle opens the sheet with its name, and a new name and
 * currency (picked in the currency picker) are stored.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the first start's seeded groups and accounts come before the rows this test reads.
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountFormTest {
    private fun storedAccounts(): List<Account2> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        AppDatabase.getInstance().accountDao().getAll() as List<Account2>
    }


    private fun openTheAssetsTab(): android.app.Activity {
        val main = ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("time")
        ScreenHost.settle()
        return main
    }

    @Test
    fun anAccountAddedThroughTheFormIsStoredListedAndEditable() {
        // The stored exchange rates, which the currency picker lists.
        runBlocking { dataStore.putString("key_currency_exchange_rates", "{\"USD\":\"1.0\",\"EUR\":\"0.9\"}") }
        val (_, savings) = runBlocking {
            AccountRepository.saveGroups(AccountFolder(0L, Name("", "Cards"), 1L), AccountFolder(0L, Name("", "Savings"), 2L))
        }.toList()
        val main = openTheAssetsTab()
        ScreenHost.click("owner")
        val manageIntent = shadowOf(main).nextStartedActivity
        assertNotNull("the settings entry started no activity", manageIntent)
        assertEquals(SettingsActivity::class.java.name, manageIntent.component?.className)
        ScreenHost.start(manageIntent)

        // The add panel opens the sheet, in the first group (Cards); a name typed, another group picked
        // through the group button, and the bottom button stores the account.
        ScreenHost.click("Add account")
        val sheet = ScreenHost.windows().last()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().contains("Cards  (#third_button)"))
        sheet.findViewById<EditText>(R.id.et_amount)!!.setText("Travel card")
        ScreenHost.click("third_button")
        ScreenHost.click("Savings")
        ScreenHost.click("range_label")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().contains("Savings  (#third_button)"))
        val png = File("target/start/account-form-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)
        ScreenHost.click("edit_title")
        waitForTheStore()
        val added = storedAccounts().singleOrNull { it.name.toString() == "Travel card" }
        assertNotNull(storedAccounts().map { it.name.toString() }.toString(), added)
        // It goes into the picked group.
        assertEquals(savings, added!!.createdAt)

        // The management screen lists it under its group, with its edit handle.
        val managed = ScreenHost.screenTexts()
        assertTrue(managed.toString(), managed.contains("Travel card  (#stats_title)"))
        assertTrue(managed.indexOf("Savings  (#manage_group_name)") < managed.indexOf("Travel card  (#stats_title)"))

        // Edited through its row's handle: the sheet shows its name, a new one is stored on it.
        // (The first start's seeded accounts are listed too: the handle is the one in its row.)
        val titles = ArrayList<View>()
        ScreenHost.windows().last().findViewsWithText(titles, "Travel card", View.FIND_VIEWS_WITH_TEXT)
        var managedRow = titles.single { it.id == R.id.stats_title }
        while (managedRow.findViewById<View>(R.id.avatar) == null) managedRow = managedRow.parent as View
        managedRow.findViewById<View>(R.id.avatar)!!.performClick()
        ScreenHost.settle()
        val input = ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!
        assertEquals("Travel card", input.text.toString())
        input.setText("Holiday card")
        // Its currency changed through the currency button and the currency picker it opens.
        ScreenHost.click("btn_account")
        val currencies = ScreenHost.windows().last().findViewById<RecyclerView>(R.id.currency_picker_list_view)!!
        val euro = (0 until currencies.childCount).map { currencies.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.account_pick_balance)!!.text == "€" }
        euro.findViewById<View>(R.id.card)!!.performClick()
        ScreenHost.settle()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().contains("€  (#btn_account)"))
        ScreenHost.click("edit_title")
        waitForTheStore()
        val edited = storedAccounts().single { it.accountId == added.accountId }
        assertEquals("Holiday card", edited.name.toString())
        assertEquals("EUR", edited.mainCurrency.code)

        // The assets tab lists the account under its group.
        openTheAssetsTab()
        val texts = ScreenHost.screenTexts()
        val group = texts.indexOfFirst { it.startsWith("Savings") }
        val row = texts.indexOfFirst { it.startsWith("Holiday card") }
        assertTrue(texts.toString(), group >= 0 && row > group)
    }
}
