package app.bills
import app.TestSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A stored transfer edited from the detail of its incoming bill (the one booked on the target
 * account): it keeps its source and target accounts, and stays two bills.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TransferEditOfIncomingHalfTest {
    @Test
    fun anEditedTransferOpenedFromItsIncomingBillKeepsItsAccounts() {
        val (cashId, bankId, stored) = TestSteps.editStoredTransfer("trans_bill_link_review8b", incoming = true)
        assertEquals(stored.toString(), 2, stored.size)
        assertEquals(stored.toString(), setOf("31"), stored.map { it.moneyNum }.toSet())
        assertEquals(stored.toString(), setOf(cashId, bankId), stored.map { it.paidAmount }.toSet())
    }
}
