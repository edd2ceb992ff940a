package app.ledgers
import android.app.Activity
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.R
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.account2.CurrencyRepository
import app.bill.db.BillEditQueries
import app.binding.AppDatabase
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The tag list: from the bill editor's tag picker, "Edit tags" opens the tag screen, a tab
 * per group with its tags. There a tag is renamed (bills show the new name), a tag is deleted
 * (a bill that had it loses it), and a tag is added to the shown group: without VIP the user is
 * told and nothing is added; once the test itself stores a VIP level, the same add stores it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TagEditTest {
    @Test
    fun tagsAreRenamedDeletedAndAddedWithVip() {
        val billId = storedBill()
        val tags = openTagScreen(billId)
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Group 1") } && texts.any { it.startsWith("Group 3") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Tag 2") })

        // Rename Tag 1 through its menu and the name sheet.
        ScreenHost.click("Tag 1")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0L)
        ScreenHost.settle()
        val input = ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!
        assertEquals("Tag 1", input.text.toString())
        input.setText("Trip")
        ScreenHost.click("edit_title")
        TestSteps.waitForTheStore()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Trip") })
        assertEquals(listOf("Trip"), runBlocking { BillEditQueries.strings("SELECT customName FROM Tag WHERE id = '1_1'", emptyList()) })

        // Delete Tag 2: the bill that had it loses it.
        ScreenHost.click("Tag 2")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        TestSteps.waitForTheStore()
        assertFalse(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Tag 2") })
        assertEquals(listOf("1_1"), runBlocking { BillEditQueries.billTags(billId) })

        // Adding needs VIP.
        TestSteps.addRefusedUntilVip("Taxi") { TestSteps.addThroughNameSheet("chart", "Taxi") }
        val shown = ScreenHost.screenTexts()
        assertTrue(shown.toString(), shown.any { it.startsWith("Taxi") })
        assertEquals(listOf("Taxi"), runBlocking { BillEditQueries.strings("SELECT customName FROM Tag WHERE id = '1_10'", emptyList()) })
        ScreenHost.screenshot(File("target/start/tag-edit-test.png"))
        assertFalse(tags.isFinishing)
    }

    /** A stored bill (without tags yet) and the ledger's categories. */
    private fun storedBill(): Long {
        TestSteps.storeFoodLunch()
        val currency = CurrencyRepository.standardCurrency
        val bill = Bill(
            0L, 0, false, 0, System.currentTimeMillis(), currency, "8", null, "Food", "Lunch", "taxi home", null, 1L, 1L, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(bill)) }
        return bill.billId
    }

    /** The editor's tag card opens the picker (which stores the default groups); its "Edit tags" opens the tag screen. */
    private fun openTagScreen(billId: Long): Activity {
        // The stored bill was tagged with Tag 1 and Tag 2 earlier (its tags as the editor stores them).
        val intent = TestSteps.tagScreenIntentFromEditor { runBlocking { BillEditQueries.setBillTags(billId, listOf("1_1", "1_2")) } }
        val tags = ScreenHost.start(intent)
        TestSteps.waitForTheStore()
        return tags
    }
}
