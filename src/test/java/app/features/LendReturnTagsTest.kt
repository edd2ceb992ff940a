package app.features
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.bill.db.BillEditQueries
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Mia was lent 80, tagged "Trip". The user opens her detail from the lend list, checks the bill,
 * takes "Custom" from the badge, types 60 and confirms: the lend's returned sum grows and it keeps
 * its tag (the bill is written anew as a whole row, which alone would drop its tag links).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LendReturnTagsTest {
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
