package app.fixes3

import android.app.AlertDialog as PlatformAlertDialog
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.performSuspending
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.bill.db.BillEditQueries
import app.screens.FrameHostActivity
import app.screens.LendBorrowDetailActivity
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Mia was lent 80, tagged "Trip". The user opens her detail from the lend list, checks the bill,
 * takes "Custom" from the badge, types 60 and confirms: the lend's returned sum grows and it keeps
 * its tag (the bill is written anew as a whole row, which alone would drop its tag links).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LendReturnTagsTest {
    @Test
    fun aTaggedLendKeepsItsTagsAfterAReturn() {
        // The database outlives a test in this JVM: lend/borrow bills of an earlier test go first.
        runBlocking(Dispatchers.IO) {
            performSuspending(AppDatabase.getInstance(), false, true) { connection ->
                connection.prepare("DELETE FROM Bill WHERE type IN (5, 6, 7, 8)").use { it.step() }
            }
        }
        val lend = Bill(
            0L, 0, true, 5, System.currentTimeMillis(), CurrencyRepository.standardCurrency, "80.00", null, "", "", "trip money", null,
            1L, TestSteps.storeWallet(), 0L, 0L, "", "", "", "", "", "Mia", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(listOf(lend))
            BillEditQueries.write(listOf("INSERT OR REPLACE INTO Tag (id, defNameResKey, customName) VALUES ('t_trip', '', 'Trip')" to emptyList()))
            BillEditQueries.setBillTags(lend.billId, listOf("t_trip"))
        }

        val list = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FrameHostActivity::class.java).putExtra("key_bill_type", 5))
        ScreenHost.settle()
        ScreenHost.click("Mia")
        val detail = ScreenHost.start(shadowOf(list).nextStartedActivity) as LendBorrowDetailActivity
        ScreenHost.settle()
        (detail.binding.list as RecyclerView).getChildAt(0).findViewById<View>(app.R.id.image_two)!!.performClick()
        ScreenHost.settle()
        ScreenHost.click("detail_text")
        val choices = ShadowDialog.getLatestDialog()
        val items = (choices as? AlertDialog)?.listView ?: (choices as PlatformAlertDialog).listView
        items.performItemClick(items.getChildAt(2), 2, 2L)
        ScreenHost.settle()
        for (key in listOf("key_card7", "key_card14")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        ScreenHost.settle()
        // The save runs off the main thread: a moment more for it.
        Thread.sleep(300)
        ScreenHost.settle()

        val stored = runBlocking(Dispatchers.IO) { AppDatabase.getInstance().categoryDao().getAllBills() }
            .filterIsInstance<Bill>().single { it.billId == lend.billId }
        assertEquals(60.0, stored.totalReturnMoneyNum.toDouble(), 0.001)
        assertEquals(listOf("t_trip"), runBlocking { BillEditQueries.billTags(lend.billId) })
    }
}
