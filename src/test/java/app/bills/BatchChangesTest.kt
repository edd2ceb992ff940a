package app.bills
import app.TestSteps.storeWalletBills
import app.TestSteps.waitFor
import app.TestSteps.pickInDialog
import app.TestSteps.storedBills
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ScreenHost
import app.account.Account
import app.account.Account2
import app.account.Bill
import app.account.LiteInstallment
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.OrderListActivity
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The batch button: on the batch-edit screen (OrderListActivity, as the function menu opens
 * it) the user checks two bills, taps the batch button and picks "Note", then "Clear note", and
 * confirms: those two bills lose their notes, the third keeps it. Then the third bill is checked,
 * "Ledger" is picked and the ledger "Travel" chosen in the sheet: after OK it is in that ledger.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class BatchChangesTest {
    @Test
    fun checkedBillsLoseTheirNoteAndMoveLedger() {
        runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().ledgerDao().saveAll(Account(0L, Name("", "Household"), 1, 1L, false), Account(0L, Name("", "Travel"), 1, 2L, false))
        }
        @Suppress("UNCHECKED_CAST")
        val ledgers = runBlocking { AppDatabase.getInstance().ledgerDao().getLedgerFlow().first() as List<Account> }
        val household = ledgers.single { it.name.toString() == "Household" }.id
        val travel = ledgers.single { it.name.toString() == "Travel" }.id
        storeWalletBills(ledger = household)
        val ids = storedBills().associate { it.note to it.billId }

        val screen = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), OrderListActivity::class.java))
        ScreenHost.settle()
        ScreenHost.click("food · coffee")
        ScreenHost.click("travel · train")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("2 of 3 bills checked") })

        // The batch button lists the changes; "Note", then its second choice clears the notes.
        ScreenHost.click("export_button")
        pickInDialog("Note")
        pickInDialog("Clear note")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Change Note to  for the selected bills?") })
        ScreenHost.screenshot(File("target/start/batch-changes-note.png"))
        ScreenHost.click("OK")
        waitFor { storedBills().count { it.note.isEmpty() } == 2 }
        val afterNote = storedBills()
        assertEquals("", afterNote.single { it.billId == ids["coffee"] }.note)
        assertEquals("", afterNote.single { it.billId == ids["train"] }.note)
        assertEquals("pay", afterNote.single { it.billId == ids["pay"] }.note)
        waitFor { ScreenHost.screenTexts().any { it.startsWith("0 of 3 bills checked") } }

        // "Ledger": the ledger picker sheet; "Travel" picked and confirmed moves the checked bill.
        ScreenHost.click("salary · pay")
        ScreenHost.click("export_button")
        pickInDialog("Ledger")
        val list = ScreenHost.windows().last().findViewById<RecyclerView>(R.id.item_picker_list)!!
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.radio_label)!!.text == "Travel" }
        row.findViewById<View>(R.id.iconView)!!.performClick()
        ScreenHost.settle()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Change Ledger to Travel for the selected bills?") })
        ScreenHost.click("OK")
        waitFor { storedBills().single { it.billId == ids["pay"] }.totalAmount == travel }
        val afterLedger = storedBills()
        assertEquals(travel, afterLedger.single { it.billId == ids["pay"] }.totalAmount)
        assertEquals(household, afterLedger.single { it.billId == ids["coffee"] }.totalAmount)
    }
}
