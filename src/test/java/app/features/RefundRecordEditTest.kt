package app.features
import android.content.Intent
import android.view.View
import app.R
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.bill.db.BillEditQueries
import androidx.room.util.performSuspending
import app.screens.BillDetailActivity
import app.sync.insertBills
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
 * Editing a stored claim: an expense of 90 has a claim record of 30 linked to it (its returned sum
 * 30). On the expense's detail the user taps the claim in its refunds and claims row, the claim's
 * own detail opens, its edit button opens the refund / claim sheet showing the 30; the user types
 * 25 and taps OK. The same record (no new one) now holds 25, its note stays, and the expense's
 * returned sum is 25; the expense keeps its tag.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RefundRecordEditTest {
    @Test
    fun aStoredClaimIsEditedFromItsDetail() {
        val currency = CurrencyRepository.standardCurrency
        val walletId = TestSteps.storeWallet()
        val now = System.currentTimeMillis()
        fun bill(type: Int, time: Long, money: String, note: String, link: String, returned: String) = Bill(
            0L, 0, false, type, time, currency, money, null, "Entertainment", "", note, null, 1L, walletId, 0L, 0L,
            link, returned, "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(bill(0, now - 60_000L, "90.00", "concert tickets", "", "30.00"))) }
        val billId = stored().single { it.note == "concert tickets" }.billId
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(bill(4, now, "30.00", "the club pays a third", "return_bill_link_$billId", ""))) }
        val recordId = stored().single { it.billLink == "return_bill_link_$billId" }.billId
        runBlocking(Dispatchers.IO) {
            performSuspending(AppDatabase.getInstance(), false, true) { connection ->
                connection.prepare("INSERT OR REPLACE INTO Tag (id, defNameResKey, customName) VALUES ('tag_concerts', '', 'concerts')").use { it.step() }
            }
            BillEditQueries.setBillTags(billId, listOf("tag_concerts"))
        }

        val detail = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", billId))
        ScreenHost.settle()
        ScreenHost.click("Claim · the club pays a third")
        val intent = shadowOf(detail).nextStartedActivity
        assertNotNull("the tap on the claim opened nothing", intent)
        assertEquals(recordId, intent.getLongExtra("key_bill_id", 0L))

        val recordDetail = ScreenHost.start(intent)
        ScreenHost.settle()
        ScreenHost.click("first_text_card")
        ScreenHost.settle()
        var texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.contains("30") && it.contains("formula_text") })
        // AC clears the stored 30, then 2, 5.
        for (key in listOf("key_card16", "key_card2", "key_card6")) ScreenHost.click(key)
        ScreenHost.screenshot(File("target/start/refund-record-edit.png"))
        ScreenHost.click("range_label")
        for (i in 0 until 30) {
            ScreenHost.settle()
            Thread.sleep(100)
            if (stored().single { it.billId == recordId }.moneyNum.toDouble() == 25.0) break
        }

        val all = stored()
        val records = all.filter { it.billLink == "return_bill_link_$billId" }
        assertEquals(records.toString(), listOf(recordId), records.map { it.billId })
        assertEquals(25.0, records.single().moneyNum.toDouble(), 0.001)
        assertEquals(4, records.single().billType)
        assertEquals("the club pays a third", records.single().note)
        assertEquals(25.0, all.single { it.billId == billId }.totalReturnMoneyNum.toDouble(), 0.001)
        assertEquals(listOf("tag_concerts"), runBlocking(Dispatchers.IO) { BillEditQueries.billTags(billId) })
        texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.none { it.contains("formula_text") })
    }

    private fun stored(): List<Bill> = runBlocking(Dispatchers.IO) {
        AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
    }
}
