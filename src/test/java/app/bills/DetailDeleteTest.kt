package app.bills
import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.screens.BillDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** A bill's detail shows "Delete" in its top bar; a tap deletes the bill and closes the detail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailDeleteTest {
    @Test
    fun theDetailDeletesItsBill() {
        val walletId = TestSteps.storeWallet()
        TestSteps.storeBills(TestSteps.plainBill(0, "7.00", "Food", "stale bread", walletId), TestSteps.plainBill(0, "3.00", "Food", "tea", walletId))
        val id = TestSteps.storedBills().single { it.note == "stale bread" }.billId
        val detail = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", id))
        ScreenHost.settle()
        ScreenHost.click("Delete")
        TestSteps.waitFor { detail.isFinishing }
        assertTrue(detail.isFinishing)
        assertEquals(listOf("tea"), TestSteps.storedBills().map { it.note })
    }
}
