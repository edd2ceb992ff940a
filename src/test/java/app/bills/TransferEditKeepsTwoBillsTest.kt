package app.bills
import app.TestSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A stored transfer (its outgoing and incoming bills, linked) edited from its detail: the new
 * amount replaces both bills; the transfer stays two bills, not three.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TransferEditKeepsTwoBillsTest {
    @Test
    fun anEditedTransferStaysTwoBills() {
        val (cashId, bankId, stored) = TestSteps.editStoredTransfer("trans_bill_link_review8b", incoming = false)
        assertEquals(stored.toString(), 2, stored.size)
        assertEquals(stored.toString(), setOf("31"), stored.map { it.moneyNum }.toSet())
        assertEquals(stored.toString(), setOf(cashId, bankId), stored.map { it.paidAmount }.toSet())
    }
}
