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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A balance bill's detail, Edit: the balance sheet opens on the bill (its amount on the
 * keypad); 30 and OK store the same bill, its type and account kept, with the new amount.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class BalanceBillEditTest {
    @Test
    fun aBalanceBillIsEditedInTheBalanceSheet() {
        val walletId = TestSteps.storeWallet()
        TestSteps.storeBills(TestSteps.plainBill(9, "20.00", "", "recount", walletId))
        val id = TestSteps.storedBills().single { it.note == "recount" }.billId
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", id))
        ScreenHost.settle()
        ScreenHost.click("first_text_card")
        ScreenHost.settle()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.contains("20") && it.contains("formula_text") })
        for (key in listOf("key_card16", "key_card3", "key_card14", "range_label")) ScreenHost.click(key)
        TestSteps.waitFor { TestSteps.storedBills().single { it.note == "recount" }.moneyNum.toDouble() == 30.0 }
        val bill = TestSteps.storedBills().single { it.note == "recount" }
        assertEquals(listOf(id, 9L, walletId), listOf(bill.billId, bill.billType.toLong(), bill.paidAmount))
    }
}
