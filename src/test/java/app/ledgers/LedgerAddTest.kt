package app.ledgers
import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.account.Account
import app.binding.AppDatabase
import app.screens.ItemListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The ledger list's Add panel adds a ledger by name (VIP only: without it the VIP page opens), once per name. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LedgerAddTest {
    @Test
    fun theAddPanelAddsALedger() {
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), ItemListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        TestSteps.addRefusedUntilVip("Garden") { TestSteps.addThroughNameSheet("Add", "Garden") }
        TestSteps.waitFor { "Garden  (#stats_title)" in ScreenHost.screenTexts() }
        assertTrue("${ScreenHost.screenTexts()}", "Garden  (#stats_title)" in ScreenHost.screenTexts())
        // A name that a ledger has already adds nothing.
        TestSteps.addThroughNameSheet("Add", "Garden")
        val stored = runBlocking(Dispatchers.IO) { AppDatabase.getInstance().ledgerDao().getLedgerFlow().first() as List<Account> }
        assertEquals(1, stored.count { it.name.customName == "Garden" })
    }
}
