package app.features
import android.content.Intent
import android.widget.EditText
import app.ScreenHost
import app.TestSteps
import app.screens.BillDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** A debt bill's Edit: an amount of four digits, which the field shows grouped ("1,234"), is stored. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebtAmountGroupedTest {
    @Test
    fun aGroupedAmountIsStored() {
        TestSteps.storeBills(TestSteps.plainBill(13, "80.00", "", "debt to Wu", TestSteps.storeWallet()))
        val id = TestSteps.storedBills().single { it.note == "debt to Wu" }.billId
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", id))
        ScreenHost.settle()
        ScreenHost.click("first_text_card")
        val input = ScreenHost.windows().last().findViewById<EditText>(app.R.id.number_input)!!
        input.setText("1234")
        assertEquals("1,234", input.text.toString())
        ScreenHost.click("OK")
        TestSteps.waitFor { TestSteps.storedBills().single { it.note == "debt to Wu" }.moneyNum == "1234" }
        assertEquals("1234", TestSteps.storedBills().single { it.note == "debt to Wu" }.moneyNum)
    }
}
