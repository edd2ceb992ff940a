package app.features
import android.app.AlertDialog as PlatformAlertDialog
import androidx.appcompat.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.binding.AppDatabase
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
        TestSteps.storePurseLends("Ada", Triple("50.00", "books", System.currentTimeMillis()))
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
        ScreenHost.click("image_two")
        ScreenHost.settle()
        ScreenHost.click("detail_text")
        val choices = ShadowDialog.getLatestDialog()
        val items = (choices as? AlertDialog)?.listView ?: (choices as PlatformAlertDialog).listView
        items.performItemClick(items.getChildAt(2), 2, 2L)
        ScreenHost.settle()
    }
}
