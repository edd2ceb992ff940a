package app.ledgers
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ScreenHost
import app.TestSteps
import app.account.Account
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.ItemListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** A ledger row's swipe menu, "Delete item": the list leaves the ledger out; its row stays stored, marked deleted, with its bills. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LedgerRowDeleteTest {
    @Test
    fun deleteItemMarksTheLedgerDeleted() {
        val work = runBlocking(Dispatchers.IO) { AppDatabase.getInstance().ledgerDao().saveAll(Account(0L, Name("", "Work"), 1, 1L, false)) }[0]
        TestSteps.storeBills(TestSteps.plainBill(0, "12.00", "Food", "work lunch", 1L, ledger = work))
        val activity = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), ItemListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) as ItemListActivity
        TestSteps.waitFor("Work")
        val list = activity.binding.list as RecyclerView
        fun texts(v: android.view.View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? android.widget.TextView)?.text?.toString())
        (0 until list.childCount).map { list.getChildAt(it) }.single { "Work" in texts(it) }.findViewById<android.view.View>(R.id.swipe_item_label)!!.performClick()
        ScreenHost.settle()
        TestSteps.pickInDialog(activity.getString(R.string.delete_item))
        TestSteps.waitFor { ScreenHost.screenTexts().none { it.startsWith("Work") } }
        assertTrue("${ScreenHost.screenTexts()}", ScreenHost.screenTexts().none { it.startsWith("Work") })
        val deleted = runBlocking(Dispatchers.IO) {
            androidx.room.util.performSuspending(AppDatabase.getInstance(), true, false) { c ->
                c.prepare("SELECT deleted FROM Ledger WHERE id = ?").use { it.bindLong(1, work); it.step(); it.getLong(0) }
            }
        }
        assertEquals(1L, deleted)
        assertEquals(1, TestSteps.storedBills().count { it.totalAmount == work })
    }
}
