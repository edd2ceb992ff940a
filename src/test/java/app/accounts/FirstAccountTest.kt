package app.accounts
import android.content.Intent
import android.widget.EditText
import app.R
import app.ScreenHost
import app.TestSteps
import app.TestSteps.waitForTheStore
import app.account.Account2
import app.account.Bill
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.screens.BillDetailActivity
import app.screens.SettingsActivity
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The first start (once the privacy prompt is agreed to) seeds the reserved account 1 (bills
 * without an account), the default accounts and the default groups; the assets tab lists the
 * default accounts under their groups, and a second start adds nothing. The first account a user
 * adds through the account form is not id 1, and a bill on it shows its name on bill detail.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the first start's seeded groups and accounts come before the rows this test reads.
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstAccountTest {
    private fun storedAccounts(): List<Account2> = runBlocking(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        AppDatabase.getInstance().accountDao().getAll() as List<Account2>
    }

    private fun storedGroups() = runBlocking { AccountRepository.observeAccountGroups().first() }

    /** The main screen as a user starts it, the privacy prompt agreed to, and the start's seed stored. */
    private fun startTheApp(): android.app.Activity {
        val main = ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        TestSteps.waitFor { storedAccounts().size >= 5 && storedGroups().size >= 4 }
        return main
    }

    @Test
    fun theFirstStartSeedsTheReservedAndDefaultAccounts() {
        startTheApp()
        val accounts = storedAccounts()
        assertEquals("No account", accounts.single { it.accountId == 1L }.name.toString())
        val groups = storedGroups().associate { it.key to it.name.toString() }
        assertEquals(mapOf(1L to "Online payment", 2L to "Credit", 3L to "Investment", 4L to "Receivable"), groups)
        val seeded = accounts.filter { it.accountId != 1L }.associate { it.name.toString() to groups[it.createdAt] }
        assertEquals(mapOf("PayPal" to "Online payment", "Google Pay" to "Online payment", "UnionPay" to "Online payment", "Visa card" to "Credit"), seeded)

        // The assets tab lists them under their groups.
        ScreenHost.click("time")
        ScreenHost.settle()
        val png = File("target/start/first-start-assets.png")
        ScreenHost.screenshot(png)
        val texts = ScreenHost.screenTexts()
        val online = texts.indexOfFirst { it.startsWith("Online payment") }
        val credit = texts.indexOfFirst { it.startsWith("Credit") }
        assertTrue(texts.toString(), online >= 0 && credit >= 0)
        for (name in listOf("PayPal", "Google Pay", "UnionPay")) {
            val row = texts.indexOfFirst { it.startsWith("$name  (#card)") }
            assertTrue(texts.toString(), row > online)
        }
        assertTrue(texts.toString(), texts.indexOfFirst { it.startsWith("Visa card  (#card)") } > credit)

        // A second start keeps what the first stored.
        startTheApp()
        waitForTheStore()
        assertEquals(accounts.map { it.accountId }.sorted(), storedAccounts().map { it.accountId }.sorted())
        assertEquals(4, storedGroups().size)
    }

    @Test
    fun theFirstAddedAccountIsNotTheReservedOne() {
        val main = startTheApp()

        // The assets tab, its settings entry, the add panel's account sheet.
        ScreenHost.click("time")
        ScreenHost.settle()
        ScreenHost.click("owner")
        val manageIntent = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, manageIntent.component?.className)
        ScreenHost.start(manageIntent)
        ScreenHost.click("Add account")
        ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!.setText("Travel card")
        ScreenHost.click("edit_title")
        waitForTheStore()
        val added = storedAccounts().singleOrNull { it.name.toString() == "Travel card" }
        assertNotNull(storedAccounts().map { it.name.toString() }.toString(), added)
        assertNotEquals(1L, added!!.accountId)

        // A spending on it: bill detail names the account.
        val currency = CurrencyRepository.standardCurrency
        val bill = Bill(
            0L, 0, true, 0, System.currentTimeMillis(), currency, "12.00", null, "Food", "Lunch", "first card bill", null, 1L, added.accountId, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(bill)) }
        val billId = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills()
                .filterIsInstance<Bill>().single { it.note == "first card bill" }.billId
        }
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", billId))
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Travel card") })
    }
}
