package app.features
import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.account2.CurrencyRepository
import app.backup.dataStore
import app.backup.putInt
import app.binding.AppDatabase
import app.screens.BillDetailActivity
import androidx.appcompat.app.AlertDialog
import android.app.AlertDialog as PlatformAlertDialog
import org.junit.Assert.assertNotNull
import org.robolectric.shadows.ShadowDialog
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * On a stored expense's detail the user taps "Refund" (for VIP users) or "Claim", types the
 * sum on the sheet's keypad and taps OK. A refund (type 3) or claim (type 4) record of that sum is
 * stored, linked to the bill (return_bill_link_<id>) in its account, the bill's returned sum grows,
 * the sheet closes and the detail lists the record with the total. From the claims and refunds
 * list, the checked bills' batch action claims all that is open on them: each gets its claim
 * record and leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RefundClaimTest {
    private val vipKey = "7d90d4270051f2d93176676a1db7d804"

    @After
    fun noVip() {
        runBlocking { dataStore.putInt(vipKey, 0) }
    }

    @Test
    fun aRefundIsStoredAndShownOnTheBill() {
        runBlocking { dataStore.putInt(vipKey, 1) }
        val (billId, walletId) = storedExpense("58.00", "sneakers from the mall")
        val detail = openDetail(billId)

        ScreenHost.click("fifth_text_card")
        // 2, 5 on the keypad, then OK.
        for (key in listOf("key_card2", "key_card6")) ScreenHost.click(key)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.contains("25") && it.contains("formula_text") })
        ScreenHost.screenshot(File("target/start/refund-sheet.png"))
        confirm()

        val (records, bill) = stored(billId)
        assertEquals(records.toString(), 1, records.size)
        val refund = records.single()
        assertEquals(3, refund.billType)
        assertEquals(25.0, refund.moneyNum.toDouble(), 0.001)
        assertEquals(walletId, refund.paidAmount)
        assertEquals(25.0, bill.totalReturnMoneyNum.toDouble(), 0.001)

        ScreenHost.screenshot(File("target/start/refund-test.png"))
        assertFalse(detail.isFinishing)
        val texts = ScreenHost.screenTexts()
        assertFalse(texts.toString(), texts.any { it.endsWith("(#range_label)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Refund / Claim") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Total 25.00") })
        assertTrue(texts.toString(), texts.any { it == "Refund  (#card)" })
        assertTrue(texts.toString(), texts.any { it.startsWith("25.00") && it.endsWith("(#card)") })
    }

    @Test
    fun aClaimIsStoredAndARefundNeedsVip() {
        val (billId, walletId) = storedExpense("120.00", "train to the fair")
        openDetail(billId)

        // Without VIP the refund button opens the VIP page.
        ScreenHost.click("fifth_text_card")
        val refused = ScreenHost.screenTexts()
        assertFalse(refused.toString(), refused.any { it.endsWith("(#range_label)") })
        TestSteps.vipPageShownThenClosed()

        ScreenHost.click("second_text_card")
        for (key in listOf("key_card1", "key_card14", "key_card14")) ScreenHost.click(key)
        confirm()

        val (records, bill) = stored(billId)
        val claim = records.single()
        assertEquals(4, claim.billType)
        assertEquals(100.0, claim.moneyNum.toDouble(), 0.001)
        assertEquals(walletId, claim.paidAmount)
        assertEquals(100.0, bill.totalReturnMoneyNum.toDouble(), 0.001)
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Total 100.00") })
        assertTrue(texts.toString(), texts.any { it == "Claim  (#card)" })
        assertTrue(texts.toString(), texts.any { it.startsWith("100.00") && it.endsWith("(#card)") })
    }

    @Test
    fun theClaimsListClaimsTheCheckedBills() {
        TestSteps.openClaimsList("200.00" to "hotel in Porto", "30.00" to "taxi to the client")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Claims and refunds: 2") })
        ScreenHost.click("sort_button")
        ScreenHost.click("record_list_4_card")
        val choices = ShadowDialog.getLatestDialog()
        assertNotNull("the batch action opened no dialog", choices)
        val items = (choices as? AlertDialog)?.listView ?: (choices as PlatformAlertDialog).listView
        assertEquals(2, items.adapter.count)
        items.performItemClick(items.getChildAt(0), 0, 0L)
        ScreenHost.settle()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.contains("230") && it.contains("formula_text") })
        confirm()

        val bills = runBlocking(Dispatchers.IO) { AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>() }
        for ((note, money) in listOf("hotel in Porto" to 200.0, "taxi to the client" to 30.0)) {
            val bill = bills.single { it.note == note && it.billType == 4 && it.billLink.isEmpty() }
            assertFalse(note, bill.repayDayInclude)
            assertEquals(money, bill.totalReturnMoneyNum.toDouble(), 0.001)
            val record = bills.single { it.billLink == "return_bill_link_${bill.billId}" }
            assertEquals(4, record.billType)
            assertEquals(money, record.moneyNum.toDouble(), 0.001)
        }
        ScreenHost.screenshot(File("target/start/claims-list-claim-test.png"))
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Claims and refunds: 0") })
        assertFalse(texts.toString(), texts.any { it.contains("hotel in Porto") })
    }

    private fun storedExpense(money: String, note: String): Pair<Long, Long> {
        val currency = CurrencyRepository.standardCurrency
        val walletId = TestSteps.storeWallet()
        val bill = Bill(
            0L, 0, false, 0, System.currentTimeMillis(), currency, money, null, "Shopping", "", note, null, 1L, walletId, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(bill)) }
        val billId = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().single { it.note == note && it.billType == 0 }.billId
        }
        return billId to walletId
    }

    private fun openDetail(billId: Long) = ScreenHost.start(
        Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", billId)
    ).also { ScreenHost.settle() }

    private fun confirm() {
        ScreenHost.click("range_label")
        ScreenHost.settle()
        // The save and the reload under the sheet run off the main thread: a moment more for them.
        Thread.sleep(300)
        ScreenHost.settle()
    }

    /** The records linked to the bill, and the bill as stored now. */
    private fun stored(billId: Long): Pair<List<Bill>, Bill> = runBlocking(Dispatchers.IO) {
        val all = AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
        all.filter { it.billLink == "return_bill_link_$billId" } to all.single { it.billId == billId }
    }
}
