package app.accounts
import app.TestSteps
import app.TestSteps.openAccountsManagement
import app.TestSteps.waitForTheStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ScreenHost
import app.account.Account
import app.account.Bill
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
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
 * A credit card added through the add account sheet picks the ledger of its bills in the
 * ledger picker sheet (its ledger button), which lists the stored ledgers; the card is stored, and
 * the amount owed typed in the sheet is stored as its opening bill in the picked ledger.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the sheet's credit part is below its other fields.
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditCardLedgerTest {

    @Test
    fun aCreditCardPicksItsLedgerAndStoresItsOpeningDebtThere() {
        runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().ledgerDao().saveAll(
                Account(0L, Name("", "Household"), 1, 1L, false),
                Account(0L, Name("", "Travel"), 1, 2L, false),
            )
        }
        val travel = runBlocking {
            @Suppress("UNCHECKED_CAST")
            (AppDatabase.getInstance().ledgerDao().getLedgerFlow().first() as List<Account>).single { it.name.toString() == "Travel" }.id
        }

        openAccountsManagement()

        // A credit card: its type, a name and the amount it owes.
        TestSteps.fillCreditCardSheet("Visa", "250")

        ScreenHost.screenshot(java.io.File("target/start/credit-card-form-test.png"))
        // The ledger button opens the picker, which lists the stored ledgers; a row picks one.
        ScreenHost.click("list_view")
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Household") } && texts.any { it.startsWith("Travel") })
        val list = ScreenHost.windows().last().findViewById<RecyclerView>(R.id.item_picker_list)!!
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<android.widget.TextView>(R.id.radio_label)!!.text == "Travel" }
        row.findViewById<View>(R.id.iconView)!!.performClick()
        ScreenHost.settle()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().contains("Travel  (#list_view)"))

        ScreenHost.click("edit_title")
        waitForTheStore()
        val card = TestSteps.storedAccount("Visa")
        assertEquals(3, card.type)
        @Suppress("UNCHECKED_CAST")
        val bills = runBlocking(Dispatchers.IO) { AppDatabase.getInstance().categoryDao().getAllBills() as List<Bill> }
        val opening = bills.single { it.paidAmount == card.accountId }
        assertEquals(12, opening.billType)
        assertEquals(travel, opening.totalAmount)
        assertEquals(-250.0, opening.netAmount(), 0.001)
    }
}
