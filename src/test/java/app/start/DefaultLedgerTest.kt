package app.start
import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.account.Account
import app.binding.AppDatabase
import app.screens.ItemListActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The first start (privacy prompt agreed to) stores ledger 1, the default ledger, which the ledger list shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DefaultLedgerTest {
    private fun ledgers() = runBlocking { AppDatabase.getInstance().ledgerDao().getLedgerFlow().first() as List<*> }

    @Test
    fun theFirstStartShowsTheDefaultLedgerOnTheLedgerList() {
        ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        TestSteps.waitFor { ledgers().isNotEmpty() }
        assertEquals(listOf(1L), ledgers().map { (it as Account).id })

        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), ItemListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val texts = TestSteps.waitFor("Default ledger")
        assertTrue("$texts", texts.any { it.startsWith("Default ledger") })
    }
}
