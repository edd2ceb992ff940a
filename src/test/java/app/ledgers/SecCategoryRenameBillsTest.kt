package app.ledgers
import android.widget.EditText
import app.R
import app.ScreenHost
import app.TestSteps.pickInDialog
import app.account2.SessionRequest
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.binding.AppDatabase
import app.sync.insertBills
import app.ledgers.CatLinksSteps.rowOf
import app.ledgers.CatLinksSteps.shownBills
import app.ledgers.CatLinksSteps.storedBills
import app.ledgers.CatLinksSteps.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * A second-level category renamed on a ledger's categories screen: after the edit sheet's save the
 * app asks whether its bills change too. "Change it in all its bills too" stores the new name in
 * the category and in the ledger's bills of that name (not in another ledger's); "Change the
 * category only" leaves the bills under the old name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SecCategoryRenameBillsTest {
    @Test
    fun theRenameGoesToTheBillsWhenAskedTo() {
        val ledgerId = CatLinksSteps.storeLedger(
            listOf(
                BillFstCategoryUiState(0, "Meals", listOf(BillSecCategoryUiState("Street food", "freeicon1"), BillSecCategoryUiState("Lunch", "freeicon2"))),
                BillFstCategoryUiState(1, "Refunds", emptyList<BillSecCategoryUiState>()),
            ),
            listOf(Triple(0, "Meals", "Street food"), Triple(0, "Meals", "Street food"), Triple(0, "Meals", "Lunch")),
        )
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance().billDao().insertBills(listOf(CatLinksSteps.bill(ledgerId + 1000, 0, "Meals", "Street food"))) }
        val activity = CatLinksSteps.openCategories(ledgerId)
        waitUntil { rowOf("Street food") != null }

        // Street food renamed, its bills too.
        CatLinksSteps.openSheet("Street food").findViewById<EditText>(R.id.et_amount)!!.setText("Street snacks")
        ScreenHost.click("edit_title")
        ScreenHost.screenshot(File("target/start/catlinks-question.png"))
        pickInDialog("Change it in all its bills too")
        waitUntil { rowOf("Street snacks") != null && shownBills(ledgerId).any { it.third == "Street snacks" } }
        val renamed = listOf(Triple(0, "Meals", "Lunch"), Triple(0, "Meals", "Street snacks"), Triple(0, "Meals", "Street snacks"))
        assertEquals(renamed, storedBills(ledgerId))
        assertEquals(renamed, shownBills(ledgerId))
        assertEquals(listOf(Triple(0, "Meals", "Street food")), storedBills(ledgerId + 1000))

        // Lunch renamed, the category only.
        CatLinksSteps.openSheet("Lunch").findViewById<EditText>(R.id.et_amount)!!.setText("Brunch")
        ScreenHost.click("edit_title")
        pickInDialog("Change the category only")
        waitUntil { rowOf("Brunch") != null }
        val stored = runBlocking(Dispatchers.IO) { SessionRequest().readLedgerCategories(ledgerId) }
        assertEquals(listOf("Street snacks", "Brunch"), stored.single { it.name == "Meals" }.secCategories.map { (it as BillSecCategoryUiState).name })
        assertEquals(renamed, storedBills(ledgerId))
        activity.finish()
    }
}
