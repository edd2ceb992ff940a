package app.bills
import android.content.Intent
import android.os.Bundle
import app.ScreenHost
import app.account.Bill
import app.account2.SessionRequest
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.binding.AppDatabase
import app.screens.FragmentCallbackActivity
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
import java.io.File

/**
 * In the bill editor the user taps the note card, types a note and confirms; the bill is
 * saved with it. The next bill of the same category offers that note in the note dialog, and a
 * tap on it fills the note in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class NoteHistoryTest {
    private fun openEditor() {
        val options = Bundle().apply { putLong("key_ledger_id", 1L); putInt("key_bill_type", 0) }
        ScreenHost.start(
            Intent(RuntimeEnvironment.getApplication(), FragmentCallbackActivity::class.java).putExtra("key_fragment_bundle", options)
        )
        ScreenHost.settle()
    }

    private fun noteEdit(): ImeEditText = ShadowDialog.getLatestDialog().findViewById<ImeEditText>(app.R.id.memo_input)!!

    @Test
    fun aSavedNoteIsOfferedForTheNextBillOfItsCategory() {
        runBlocking {
            SessionRequest().updateLedgerCategories(1L, listOf(BillFstCategoryUiState(0, "Travel", listOf(BillSecCategoryUiState("Taxi", "")))))
        }
        openEditor()
        ScreenHost.click("calculator_view_note_text")
        noteEdit().setText("airport ride")
        ScreenHost.click("search_note_card")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("airport ride") })
        for (key in listOf("key_card9", "key_card14")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        ScreenHost.settle()
        val saved = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.note == "airport ride" }
        }
        assertEquals(saved.toString(), 1, saved.size)
        assertEquals("Taxi", saved.single().secondCategory)

        // The next bill: the note dialog lists the note of the category; a tap on it fills it in.
        openEditor()
        ScreenHost.click("calculator_view_note_text")
        ScreenHost.settle()
        ScreenHost.screenshot(File("target/start/note-history-test.png"))
        ScreenHost.click("airport ride")
        assertEquals("airport ride", noteEdit().text.toString())
        ScreenHost.click("search_note_card")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("airport ride") && it.contains("calculator_view_note_text") })
    }
}
