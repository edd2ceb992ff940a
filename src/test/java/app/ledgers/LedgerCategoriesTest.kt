package app.ledgers
import app.TestSteps.waitFor
import android.content.Intent
import app.R
import app.ScreenHost
import app.account.Account
import app.account2.SessionRequest
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.LedgerDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * One ledger's categories screen, opened as the ledger page's header opens it (an intent with
 * "key_ledger_id"): it shows the ledger's name and its expense categories, and the income tab its
 * income categories; no unused toggle shows at its top.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LedgerCategoriesTest {
    @Test
    fun theScreenShowsTheLedgersCategoriesByTab() {
        val ledgerId = runBlocking(Dispatchers.IO) {
            val id = AppDatabase.getInstance().ledgerDao().saveAll(Account(0L, Name("", "Travel"), 1, 1L, false))[0]
            SessionRequest().updateLedgerCategories(id, listOf(
                BillFstCategoryUiState(0, "Meals", listOf(BillSecCategoryUiState("Street food", ""))),
                BillFstCategoryUiState(0, "Tickets", emptyList<BillSecCategoryUiState>()),
                BillFstCategoryUiState(1, "Refunds", emptyList<BillSecCategoryUiState>()),
            ))
            id
        }

        val app = RuntimeEnvironment.getApplication()
        val activity = ScreenHost.start(
            Intent(app, LedgerDetailActivity::class.java).putExtra("key_ledger_id", ledgerId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        var texts = waitFor("Meals")
        assertTrue("$texts", texts.any { it.startsWith("Travel") })
        assertTrue("$texts", texts.any { it.startsWith("Meals") })
        assertTrue("$texts", texts.any { it.startsWith("Street food") })
        assertTrue("$texts", texts.any { it.startsWith("Tickets") })
        assertFalse("$texts", texts.any { it.startsWith("Refunds") })
        // No unlabelled "Not now / Yes" toggle at the top: the screen sets no change listener on it.
        assertFalse("$texts", texts.any { it.startsWith(activity.getString(2131886309)) })
        assertFalse("$texts", texts.any { it.startsWith(activity.getString(2131886245)) })
        assertFalse(activity.findViewById<android.view.View>(R.id.content)!!.isShown)
        ScreenHost.screenshot(File("target/start/ledger-categories-test.png"))

        ScreenHost.click(activity.getString(R.string.income))
        texts = waitFor("Refunds")
        assertTrue("$texts", texts.any { it.startsWith("Refunds") })
        assertFalse("$texts", texts.any { it.startsWith("Meals") })
    }
}
