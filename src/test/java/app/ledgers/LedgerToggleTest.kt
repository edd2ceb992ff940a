package app.ledgers
import android.content.Intent
import app.R
import app.ScreenHost
import app.TestSteps.waitFor
import app.account.Account
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.LedgerDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * A ledger's categories screen (opened as the ledger page opens it) shows no unlabelled
 * "Not now / Yes" toggle at its top: the screen sets no change listener on it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LedgerToggleTest {
    @Test
    fun theLedgersCategoriesScreenShowsNoUnusedToggle() {
        val ledgerId = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().ledgerDao().saveAll(Account(0L, Name("", "Travel"), 1, 1L, false))[0]
        }
        val app = RuntimeEnvironment.getApplication()
        val activity = ScreenHost.start(
            Intent(app, LedgerDetailActivity::class.java).putExtra("key_ledger_id", ledgerId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        val texts = waitFor("Travel")
        assertFalse("$texts", texts.any { it.startsWith(activity.getString(2131886309)) })
        assertFalse("$texts", texts.any { it.startsWith(activity.getString(2131886245)) })
        assertFalse(activity.findViewById<android.view.View>(R.id.content)!!.isShown)
    }
}
