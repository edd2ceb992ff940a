package app.ledgers
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ScreenHost
import app.TestSteps
import app.account.Account
import app.binding.AppDatabase
import app.db.schema.Name
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The bill tab's ledger title (HomeTabEvents 9) opens the ledger picker; the page shows the picked ledger and its month's expense. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeLedgerPickTest {
    @Test
    fun theLedgerTitlePicksAnotherLedger() {
        val main = ScreenHost.start(ScreenHost.launcherIntent())
        ScreenHost.settle()
        val work = runBlocking(Dispatchers.IO) { AppDatabase.getInstance().ledgerDao().saveAll(Account(0L, Name("", "Work"), 1, 2L, false)) }[0]
        TestSteps.storeBills(TestSteps.plainBill(0, "12.00", "Food", "work lunch", 1L, ledger = work))
        assertTrue(ScreenHost.screenTexts().none { it.startsWith("Work") })
        ScreenHost.click("hint2")
        ScreenHost.settle()
        ScreenHost.click("Work")
        TestSteps.waitFor { "Work  (#hint2)" in ScreenHost.screenTexts() }
        val texts = ScreenHost.screenTexts()
        assertTrue("$texts", "Work  (#hint2)" in texts && texts.any { it.startsWith("$ 12") })
    }
}
