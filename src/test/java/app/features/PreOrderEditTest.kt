package app.features
import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.screens.BillDetailActivity
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * A pre-order edited from its detail (Edit, then the editor's save) stays a pre-order: the editor
 * opened with key_is_preorder stores the bill with its pre-order flag.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreOrderEditTest {
    private fun cakeOrder(): Bill = runBlocking(Dispatchers.IO) {
        AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().single { it.note == "cake order" }
    }

    @Test
    fun anEditedPreOrderStaysAPreOrder() {
        TestSteps.storeFoodLunch()
        val walletId = TestSteps.storeWallet()
        val preOrder = Bill(
            0L, 0, true, 0, System.currentTimeMillis(), CurrencyRepository.standardCurrency, "35.50", null, "Food", "Lunch", "cake order",
            null, 1L, walletId, 0L, 0L, "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(preOrder)) }
        val billId = cakeOrder().billId

        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", billId))
        ScreenHost.settle()
        ScreenHost.click("Edit")
        ScreenHost.settle()
        ScreenHost.click("range_label")
        TestSteps.waitForTheStore()

        val saved = cakeOrder()
        assertEquals(billId, saved.billId)
        assertTrue("the edited pre-order was stored as a plain bill", saved.includedInStats)
    }
}
