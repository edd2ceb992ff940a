package app.features
import app.TestSteps
import android.content.Intent
import android.view.View
import app.R
import app.ScreenHost
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.screens.BillDetailActivity
import app.screens.LendBorrowDetailActivity
import app.sync.insertBills
import app.ui3.ImeEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Editing a lend entry from the person's detail: the detail (LendBorrowDetailActivity for Mia)
 * lists her lend of 60; a tap on it opens the bill's detail, whose edit button opens the lend sheet
 * filled with the entry; the user renames the person to "Mira" and types 75 on the keypad, taps
 * OK, and the same bill (no new one) now holds Mira and 75.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LendEditFromDetailTest {
    @Test
    fun aLendIsEditedFromThePersonsDetail() {
        TestSteps.clearLendBills()
        val currency = CurrencyRepository.standardCurrency
        val walletId = TestSteps.storeWallet()
        val lend = Bill(
            0L, 0, true, 5, System.currentTimeMillis(), currency, "60.00", null, "", "", "bike", null, 1L, walletId, 0L, 0L,
            "", "", "", "", "", "Mia", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(lend)) }
        val billId = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().single { it.lendBorrowPeople == "Mia" }.billId
        }

        val people = ScreenHost.start(
            Intent(RuntimeEnvironment.getApplication(), LendBorrowDetailActivity::class.java)
                .putExtra("key_lend_borrow_people", "Mia").putExtra("key_bill_type", 5)
        )
        ScreenHost.settle()
        ScreenHost.click("bike")
        val intent = shadowOf(people).nextStartedActivity
        assertNotNull("the tap on the lend opened nothing", intent)
        assertEquals(BillDetailActivity::class.java.name, intent.component?.className)

        val detail = ScreenHost.start(intent)
        ScreenHost.settle()
        ScreenHost.click("first_text_card")
        val name = detail.findViewById<ImeEditText>(R.id.et_amount)
        assertTrue("the lend sheet did not open", name != null && name.isShown)
        assertEquals("Mia", name!!.text.toString())
        name.setText("Mira")
        // The keypad starts from the stored 60: AC clears it, then 7, 5.
        for (key in listOf("key_card16", "key_card9", "key_card6")) ScreenHost.click(key)
        ScreenHost.screenshot(File("target/start/lend-edit-from-detail.png"))
        ScreenHost.click("range_label")
        for (i in 0 until 30) {
            ScreenHost.settle()
            Thread.sleep(100)
            val stored = runBlocking(Dispatchers.IO) { AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>() }
            if (stored.any { it.lendBorrowPeople == "Mira" }) break
        }
        val lends = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.billType == 5 }
        }
        assertEquals(lends.toString(), 1, lends.size)
        assertEquals(billId, lends.single().billId)
        assertEquals("Mira", lends.single().lendBorrowPeople)
        assertEquals(75.0, lends.single().moneyNum.toDouble(), 0.001)
    }
}
