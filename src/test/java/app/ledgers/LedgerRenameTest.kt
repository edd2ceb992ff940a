package app.ledgers
import android.content.Intent
import android.widget.EditText
import app.R
import app.ScreenHost
import app.TestSteps
import app.account.Account
import app.binding.AppDatabase
import app.db.schema.Name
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

/** On the ledger list, a tap on a ledger row's handle opens its name sheet; the new name is stored and shown. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LedgerRenameTest {
    @Test
    fun aRowTapRenamesTheLedger() {
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance().ledgerDao().saveAll(Account(0L, Name("", "Travel"), 1, 1L, false)) }
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), ItemListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        TestSteps.waitFor("Travel")
        ScreenHost.click("avatar")
        val field = ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!
        assertEquals("Travel", field.text.toString())
        field.setText("Trips")
        ScreenHost.click("edit_title")
        TestSteps.waitFor { "Trips  (#stats_title)" in ScreenHost.screenTexts() }
        assertTrue("${ScreenHost.screenTexts()}", "Trips  (#stats_title)" in ScreenHost.screenTexts())
        val stored = runBlocking(Dispatchers.IO) { AppDatabase.getInstance().ledgerDao().getLedgerFlow().first() as List<Account> }
        assertEquals(listOf("Trips"), stored.map { it.name.customName })
    }
}
