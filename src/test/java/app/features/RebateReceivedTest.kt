package app.features
import android.widget.EditText
import app.R
import app.ScreenHost
import app.TestSteps
import app.dialog.EditValueDialog
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The rebate card's dialog (EditValueDialog): its "Received" tab makes the amount editable; a
 * typed 3 is kept, shown on the card, and saved with the expense as a received rebate bill.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RebateReceivedTest {
    @Test
    fun aReceivedRebateTypedInTheDialogIsSavedWithTheExpense() {
        val (cashbackId, _) = TestSteps.openRebateDialogOnNewExpense("key_card2", "key_card2")
        val dialog = ShadowDialog.getLatestDialog() as EditValueDialog
        val input = dialog.findViewById<EditText>(R.id.input)!!
        assertEquals(false, input.isEnabled)

        ScreenHost.click("Received")
        assertEquals(1, dialog.findViewById<TabLayout>(R.id.amount_edit_tabs)!!.selectedTabPosition)
        assertTrue(input.isEnabled)
        input.setText("3")
        dialog.onBackPressed()
        ScreenHost.settle()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Rebate: 3") && it.endsWith("(#linked_bill_card)") })

        val rebate = TestSteps.saveAndReadRebateOf("22")
        assertEquals(listOf<Any>(cashbackId, "3", 20), listOf<Any>(rebate.rebateAmount, rebate.moneyNum, rebate.billType))
    }
}
