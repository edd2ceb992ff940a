package app.review8d

import android.app.AlertDialog as PlatformAlertDialog
import androidx.appcompat.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ScreenHost
import app.TestSteps
import app.account.Account2
import app.account.Bill
import app.account.LiteInstallment
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.db.schema.Name
import app.sync.insertBills
import app.ui3.ImeEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The lend return sheet's note dialog offers the notes of earlier returns (its note key
 * "lend_return"): a return saved with a note, the next return's note dialog lists that note.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LendReturnNoteHistoryTest {
    @Test
    fun aReturnsNoteIsOfferedOnTheNextReturn() {
        TestSteps.clearLendBills()
        val currency = CurrencyRepository.standardCurrency
        val purse = Account2(0L, 0, 0L, Name("", "Purse"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val purseId = runBlocking { AccountRepository.saveAccounts(arrayOf(purse)) }.single()
        val lend = Bill(
            0L, 0, true, 5, System.currentTimeMillis(), currency, "50.00", null, "", "", "books", null, 1L, purseId, 0L, 0L,
            "", "", "", "", "", "Ada", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(lend)) }
        val detail = TestSteps.openLendDetail("Ada")

        openReturnSheet(detail)
        ScreenHost.click("calculator_view_note_text")
        ShadowDialog.getLatestDialog().findViewById<ImeEditText>(app.R.id.memo_input)!!.setText("paid in cash")
        ScreenHost.click("search_note_card")
        for (key in listOf("key_card2", "key_card14")) ScreenHost.click(key)
        TestSteps.confirmKeypadSheet()
        val returns = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.billType == 6 && it.lendBorrowPeople == "Ada" }
        }
        assertEquals(listOf("paid in cash"), returns.map { it.note })

        // The next return: its note dialog lists the earlier return's note.
        openReturnSheet(detail)
        ScreenHost.click("calculator_view_note_text")
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("paid in cash") && !it.contains("calculator_view_note_text") })
    }

    /** The bill checked, the badge, and its "Custom" choice: the return sheet. */
    private fun openReturnSheet(detail: app.screens.LendBorrowDetailActivity) {
        val rows = detail.binding.list as RecyclerView
        rows.getChildAt(0).findViewById<View>(app.R.id.image_two)!!.performClick()
        ScreenHost.settle()
        ScreenHost.click("detail_text")
        val choices = ShadowDialog.getLatestDialog()
        val items = (choices as? AlertDialog)?.listView ?: (choices as PlatformAlertDialog).listView
        items.performItemClick(items.getChildAt(2), 2, 2L)
        ScreenHost.settle()
    }
}
