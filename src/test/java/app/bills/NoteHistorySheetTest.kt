package app.bills
import android.content.Intent
import android.os.Bundle
import app.ScreenHost
import app.TestSteps
import app.dialog.NoteHistories
import app.dialog.SearchNoteDialog
import app.screens.FragmentCallbackActivity
import app.ui3.ImeEditText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The note dialog's History button (NoteClicks 0) opens the category's note history sheet: Delete drops a note, a tap on one fills it in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class NoteHistorySheetTest {
    @Test
    fun theHistorySheetDeletesAndPicksNotes() {
        val options = Bundle().apply { putLong("key_ledger_id", 1L); putInt("key_bill_type", 0) }
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentCallbackActivity::class.java).putExtra("key_fragment_bundle", options))
        ScreenHost.settle()
        ScreenHost.click("calculator_view_note_text")
        val dialog = ShadowDialog.getLatestDialog() as SearchNoteDialog
        runBlocking { NoteHistories.add(dialog.categoryKey, "old bus"); NoteHistories.add(dialog.categoryKey, "bakery") }
        ScreenHost.click("search_note_text")
        TestSteps.waitFor("old bus")
        val sheet = ScreenHost.windows().last()
        val row = (sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(app.R.id.recycler_entries)!!).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<android.widget.TextView>(app.R.id.card)!!.text == "old bus" }
        }
        row.findViewById<android.view.View>(app.R.id.image_four)!!.performClick()
        TestSteps.waitFor { runBlocking { NoteHistories.load(dialog.categoryKey) }.size == 1 }
        assertEquals(listOf("bakery"), runBlocking { NoteHistories.load(dialog.categoryKey) }.map { it.note })
        ScreenHost.click("bakery")
        ScreenHost.settle()
        assertEquals("bakery", dialog.findViewById<ImeEditText>(app.R.id.memo_input)!!.text.toString())
    }
}
