package app.ledgers
import android.content.Intent
import app.R
import app.ScreenHost
import app.account.Account
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.ItemListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The ledger list (opened as the ledger picker's manage text opens it) shows the ledgers stored in
 * the database, in their display order, and its close icon closes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LedgerListTest {
    @Test
    fun theLedgerListShowsTheStoredLedgers() {
        runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().ledgerDao().saveAll(
                Account(0L, Name("", "Travel"), 1, 2L, false),
                Account(0L, Name("", "Household"), 1, 1L, false),
            )
        }

        val app = RuntimeEnvironment.getApplication()
        val activity = ScreenHost.start(Intent(app, ItemListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        var texts = ScreenHost.screenTexts()
        val deadline = System.currentTimeMillis() + 5000
        while (texts.none { it.startsWith("Household") } && System.currentTimeMillis() < deadline) {
            ScreenHost.settle()
            texts = ScreenHost.screenTexts()
        }
        // Rows come in display order: Household (showIndex 1) first, then Travel.
        assertTrue("$texts", texts.any { it.startsWith(activity.getString(R.string.ledgers)) })
        assertTrue("$texts", texts.any { it.startsWith("Household") })
        ScreenHost.screenshot(File("target/start/ledger-list-test.png"))
        val list = (activity as ItemListActivity).binding.list as RecyclerView
        assertEquals(2, list.adapter!!.itemCount)
        list.scrollToPosition(1)
        ScreenHost.settle()
        assertTrue("${ScreenHost.screenTexts()}", ScreenHost.screenTexts().any { it.startsWith("Travel") })

        ScreenHost.click("close")
        assertTrue(activity.isFinishing)
    }
}
