package app.features
import app.ScreenHost
import app.TestSteps
import app.ui3.ImeEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A person's lend/borrow detail: a tap on its title offers lend or borrow under the person's name;
 * "Borrow" opens the sheet with the person filled in, and 40 typed and saved is stored as a borrow
 * from them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LendBorrowNewEntryTest {
    @Test
    fun theNameOpensANewBorrowFromThePerson() {
        TestSteps.storePurseLends("Noor", Triple("50.00", "bike", System.currentTimeMillis()))
        val detail = TestSteps.openLendDetail("Noor")
        ScreenHost.click("badge_view")
        TestSteps.pickInDialog("Borrow")
        assertEquals("Noor", detail.findViewById<ImeEditText>(app.R.id.et_amount)!!.text.toString())
        for (key in listOf("key_card5", "key_card14")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        TestSteps.waitFor { TestSteps.storedBills().any { it.billType == 7 } }
        val borrow = TestSteps.storedBills().single { it.billType == 7 }
        assertEquals("Noor", borrow.lendBorrowPeople)
        assertEquals(40.0, borrow.moneyNum.toDouble(), 0.001)
    }
}
