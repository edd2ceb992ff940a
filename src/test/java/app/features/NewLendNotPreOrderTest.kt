package app.features
import android.content.Intent
import androidx.room.util.performSuspending
import app.ScreenHost
import app.TestSteps
import app.account.Account2
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.FrameHostActivity
import app.ui3.ImeEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A lend entered on the lend/borrow list's sheet is a plain lend: it is not stored as a pre-order
 * (column preOrder), so the pre-orders list does not show it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class NewLendNotPreOrderTest {
    @Test
    fun aNewLendStaysOutOfThePreOrders() {
        runBlocking(Dispatchers.IO) {
            performSuspending(AppDatabase.getInstance(), false, true) { connection ->
                connection.prepare("DELETE FROM Bill").use { it.step() }
            }
        }
        val cash = Account2(0L, 0, 0L, Name("", "Cash box"), "bkic_cash", null, null, 0L, true, null, CurrencyRepository.standardCurrency, false, false)
        runBlocking { AccountRepository.saveAccounts(arrayOf(cash)) }

        // The lend list's "Lend" card, the person's name, 4 5 on the keypad, OK.
        val list = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FrameHostActivity::class.java).putExtra("key_bill_type", 5))
        ScreenHost.settle()
        ScreenHost.click("Lend")
        list.findViewById<ImeEditText>(app.R.id.et_amount)!!.setText("Ivo")
        for (key in listOf("key_card5", "key_card6")) ScreenHost.click(key)
        TestSteps.confirmKeypadSheet()

        val stored = TestSteps.storedBills().single { it.lendBorrowPeople == "Ivo" }
        assertEquals(5, stored.billType)
        assertFalse("the lend was stored as a pre-order", stored.includedInStats)

        val texts = TestSteps.preOrdersListTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Pre-orders: 0") })
    }
}
