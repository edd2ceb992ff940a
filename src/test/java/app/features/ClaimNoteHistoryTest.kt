package app.features
import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.screens.BillDetailActivity
import app.sync.insertBills
import app.ui3.ImeEditText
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
import org.robolectric.shadows.ShadowDialog

/**
 * The claim sheet's note dialog offers the notes of earlier claims (its note key "claim"): a claim
 * saved with a note, the next bill's claim sheet lists that note in its note dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ClaimNoteHistoryTest {
    @Test
    fun aClaimsNoteIsOfferedOnTheNextClaim() {
        val walletId = TestSteps.storeWallet()
        openClaimSheet(storedExpense("40.00", "lunch with the client", walletId))
        ScreenHost.click("calculator_view_note_text")
        ShadowDialog.getLatestDialog().findViewById<ImeEditText>(app.R.id.memo_input)!!.setText("sent to accounting")
        ScreenHost.click("search_note_card")
        for (key in listOf("key_card1", "key_card14")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        ScreenHost.settle()
        Thread.sleep(300)
        ScreenHost.settle()
        val claims = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.billType == 4 && it.note == "sent to accounting" }
        }
        assertEquals(claims.toString(), 1, claims.size)

        // The next bill's claim: its note dialog lists the earlier claim's note.
        openClaimSheet(storedExpense("12.00", "taxi to the office", walletId))
        ScreenHost.click("calculator_view_note_text")
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("sent to accounting") && !it.contains("calculator_view_note_text") })
    }

    private fun storedExpense(money: String, note: String, walletId: Long): Long {
        val bill = Bill(
            0L, 0, false, 0, System.currentTimeMillis(), CurrencyRepository.standardCurrency, money, null, "Shopping", "", note, null, 1L, walletId, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(bill)) }
        return runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().single { it.note == note && it.billType == 0 }.billId
        }
    }

    /** The bill's detail, as the bill list opens it, and its claim button. */
    private fun openClaimSheet(billId: Long) {
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", billId))
        ScreenHost.settle()
        ScreenHost.click("second_text_card")
    }
}
