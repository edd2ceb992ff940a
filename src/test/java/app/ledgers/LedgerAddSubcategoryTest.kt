package app.ledgers
import android.content.Intent
import app.ScreenHost
import app.TestSteps.addThroughNameSheet
import app.TestSteps.waitFor
import app.account.Account
import app.account2.SessionRequest
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.LedgerDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The categories screen's add panel adds a second-level category under the sheet's chosen first-level tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LedgerAddSubcategoryTest {
    @Test
    fun thePanelAddsASubcategory() {
        val ledgerId = runBlocking(Dispatchers.IO) {
            val id = AppDatabase.getInstance().ledgerDao().saveAll(Account(0L, Name("", "Home"), 1, 1L, false))[0]
            SessionRequest().updateLedgerCategories(id, listOf(BillFstCategoryUiState(0, "Food", listOf(BillSecCategoryUiState("Lunch", "")))))
            id
        }
        val app = RuntimeEnvironment.getApplication()
        ScreenHost.start(Intent(app, LedgerDetailActivity::class.java).putExtra("key_ledger_id", ledgerId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        waitFor("Food")
        addThroughNameSheet("container", "Groceries")
        val texts = waitFor("Groceries")
        assertTrue("$texts", texts.indexOfFirst { it.startsWith("Lunch") } in 0 until texts.indexOfFirst { it.startsWith("Groceries") })
        val stored = runBlocking(Dispatchers.IO) { SessionRequest().readLedgerCategories(ledgerId) }
        assertEquals(listOf("Lunch", "Groceries"), stored.single().secCategories.map { (it as BillSecCategoryUiState).name })
    }
}
