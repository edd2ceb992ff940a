package app.features
import android.widget.EditText
import app.R
import app.ScreenHost
import app.TestSteps
import app.dialog.EditValueDialog as AmountEditDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The bill editor's rebate card: on a 12 expense it opens the rebate dialog on the first rebate
 * ("Card cashback", 5% of each bill), estimated at 0.6; closed, the card shows the rebate, and the
 * saved expense brings its rebate bill, linked to it, into that rebate.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RebateCardTest {
    @Test
    fun theRebateEstimatedOnTheCardIsSavedLinkedToTheExpense() {
        val (cashbackId, texts) = TestSteps.openRebateDialogOnNewExpense("key_card1", "key_card2")
        assertTrue(texts.toString(), texts.any { it.startsWith("Card cashback") && it.endsWith("(#tab_row)") })
        val dialog = ShadowDialog.getLatestDialog() as AmountEditDialog
        assertEquals("0.6", dialog.findViewById<EditText>(R.id.input)!!.text.toString())
        ScreenHost.screenshot(File("target/start/linkedcard-rebate-dialog.png"))
        dialog.onBackPressed()
        ScreenHost.settle()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Rebate: 0.6") && it.endsWith("(#linked_bill_card)") })

        val rebate = TestSteps.saveAndReadRebateOf("12")
        assertEquals(listOf<Any>(cashbackId, "0.6", 18), listOf<Any>(rebate.rebateAmount, rebate.moneyNum, rebate.billType))
    }
}
