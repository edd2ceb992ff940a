package app.features
import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.bill.db.BillEditQueries
import app.binding.AppDatabase
import app.screens.FrameHostActivity
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A custom return on a person's lend/borrow detail (the bill checked, the badge's "Custom").
 * Yan was lent 50. On her detail the user checks the bill, takes "Custom" and returns 70: the 20
 * over the loan is stored as returned more, and nothing is out any more. The detail shows 70 back
 * and 0.00 still out, and the lend list's lent total is 0.00, not a negative sum.
 * Mia was lent 80, tagged "Trip". The user checks the bill on her detail, takes "Custom" from the
 * badge, types 60 and confirms: the lend's returned sum grows and it keeps its tag (the bill is
 * written anew as a whole row, which alone would drop its tag links). (Each test stores its lends
 * afresh.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LendCustomReturnTest {
    @Test
    fun aReturnOverTheLoanLeavesNothingOut() {
        TestSteps.storePurseLends("Yan", Triple("50.00", "tickets", System.currentTimeMillis()))

        // The bill checked, the badge, "Custom", 7 0 on the keypad and OK.
        TestSteps.customReturnOfFirstBill(TestSteps.openLendDetail("Yan"))
        for (key in listOf("key_card9", "key_card14")) ScreenHost.click(key)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.contains("70") && it.contains("formula_text") })
        TestSteps.confirmKeypadSheet()

        val stored = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().single { it.billType == 5 && it.lendBorrowPeople == "Yan" }
        }
        assertEquals(70.0, stored.totalReturnMoneyNum.toDouble(), 0.001)
        assertEquals(20.0, stored.moreReturnMoneyNum.toDouble(), 0.001)
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it == "70.00  (#lend_borrow_detail_2_main_list)" })
        assertTrue(texts.toString(), texts.any { it == "0.00  (#lend_borrow_detail_2_tabs)" })

        // The lend list, opened again, counts nothing out for Yan.
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FrameHostActivity::class.java).putExtra("key_bill_type", 5))
        ScreenHost.settle()
        val again = ScreenHost.screenTexts()
        assertTrue(again.toString(), again.none { it.startsWith("-20.00") })
        assertTrue(again.toString(), again.any { it == "0.00  (#card)" })
    }

    @Test
    fun aTaggedLendKeepsItsTagsAfterAReturn() {
        TestSteps.clearLendBills()
        val lend = Bill(
            0L, 0, true, 5, System.currentTimeMillis(), CurrencyRepository.standardCurrency, "80.00", null, "", "", "trip money", null,
            1L, TestSteps.storeWallet(), 0L, 0L, "", "", "", "", "", "Mia", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(listOf(lend))
            BillEditQueries.write(listOf("INSERT OR REPLACE INTO Tag (id, defNameResKey, customName) VALUES ('t_trip', '', 'Trip')" to emptyList()))
            BillEditQueries.setBillTags(lend.billId, listOf("t_trip"))
        }

        TestSteps.customReturnOfFirstBill(TestSteps.openLendDetail("Mia"))
        for (key in listOf("key_card7", "key_card14")) ScreenHost.click(key)
        TestSteps.confirmKeypadSheet()

        val stored = runBlocking(Dispatchers.IO) { AppDatabase.getInstance().categoryDao().getAllBills() }
            .filterIsInstance<Bill>().single { it.billId == lend.billId }
        assertEquals(60.0, stored.totalReturnMoneyNum.toDouble(), 0.001)
        assertEquals(listOf("t_trip"), runBlocking { BillEditQueries.billTags(lend.billId) })
    }
}
