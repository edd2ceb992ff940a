package app.ledgers
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ScreenHost
import app.TestSteps
import app.account.Account
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.LedgerDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** On a ledger's categories screen, a tap on the ledger's name opens the ledger picker; the picked ledger is shown. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LedgerSwitchTest {
    @Test
    fun theLedgerNamePicksAnotherLedger() {
        val ids = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().ledgerDao().saveAll(Account(0L, Name("", "Home"), 1, 1L, false), Account(0L, Name("", "Work"), 1, 2L, false))
        }
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), LedgerDetailActivity::class.java).putExtra("key_ledger_id", ids[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        TestSteps.waitFor("Home")
        ScreenHost.click("Home")
        ScreenHost.click("Work")
        TestSteps.waitFor { "Work  (#more)" in ScreenHost.screenTexts() }
        val texts = ScreenHost.screenTexts()
        assertTrue("$texts", "Work  (#more)" in texts && texts.none { it.startsWith("Home") })
    }
}
