package app.tags

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.R
import app.ScreenHost
import app.account.Account2
import app.account.Bill
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.account2.SessionRequest
import app.backup.dataStore
import app.backup.putInt
import app.bill.db.BillEditQueries
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.FragmentCallbackActivity
import app.screens.TabbedActivity
import app.sync.insertBills
import app.ui3.CardTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * J13 (the tag list): from the bill editor's tag picker, "Edit tags" opens the tag screen, a tab
 * per group with its tags. There a tag is renamed (bills show the new name), a tag is deleted
 * (a bill that had it loses it), and a tag is added to the shown group: without VIP the user is
 * told and nothing is added; once the test itself stores a VIP level, the same add stores it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TagEditTest {
    private val vipKey = "7d90d4270051f2d93176676a1db7d804"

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
        waitForTheStore()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Trip") })
        assertEquals(listOf("Trip"), runBlocking { BillEditQueries.strings("SELECT customName FROM Tag WHERE id = '1_1'", emptyList()) })

        // Delete Tag 2: the bill that had it loses it.
        ScreenHost.click("Tag 2")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        waitForTheStore()
        assertFalse(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Tag 2") })
        assertEquals(listOf("1_1"), runBlocking { BillEditQueries.billTags(billId) })

        // Adding needs VIP.
        val toasts = ShadowToast.shownToastCount()
        addTag("Taxi")
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals("Adding tags is a VIP feature", ShadowToast.getTextOfLatestToast())
        assertFalse(ScreenHost.screenTexts().any { it.startsWith("Taxi") })
        // Paid state set by the test's own call only.
        runBlocking { dataStore.putInt(vipKey, 1) }
        Thread.sleep(300)
        addTag("Taxi")
        val shown = ScreenHost.screenTexts()
        assertTrue(shown.toString(), shown.any { it.startsWith("Taxi") })
        assertEquals(listOf("Taxi"), runBlocking { BillEditQueries.strings("SELECT customName FROM Tag WHERE id = '1_10'", emptyList()) })
        ScreenHost.screenshot(File("target/start/tag-edit-test.png"))
        assertFalse(tags.isFinishing)
    }

    private fun addTag(name: String) {
        ScreenHost.click("chart")
        ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!.setText(name)
        ScreenHost.click("edit_title")
        waitForTheStore()
    }

    /** A stored bill (without tags yet) and the ledger's categories. */
    private fun storedBill(): Long {
        runBlocking {
            SessionRequest().updateLedgerCategories(1L, listOf(BillFstCategoryUiState(0, "Food", listOf(BillSecCategoryUiState("Lunch", "")))))
        }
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
        val currency = CurrencyRepository.standardCurrency
        val wallet = Account2(0L, 0, 0L, Name("", "Wallet"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val walletId = runBlocking { AccountRepository.saveAccounts(arrayOf(wallet)) }.single()
        val options = Bundle().apply {
            putLong("key_ledger_id", 1L)
            putInt("key_bill_type", 0)
            putLong("key_account_id", walletId)
        }
        val editor = ScreenHost.start(
            Intent(RuntimeEnvironment.getApplication(), FragmentCallbackActivity::class.java).putExtra("key_fragment_bundle", options)
        )
        editor.findViewById<CardTextView>(R.id.tags_card)!!.performClick()
        waitForTheStore()
        // The stored bill was tagged with Tag 1 and Tag 2 earlier (its tags as the editor stores them).
        runBlocking { BillEditQueries.setBillTags(billId, listOf("1_1", "1_2")) }
        ScreenHost.click("clear_button")
        val intent = shadowOf(editor).nextStartedActivity
        assertEquals(TabbedActivity::class.java.name, intent?.component?.className)
        val tags = ScreenHost.start(intent)
        waitForTheStore()
        return tags
    }

    private fun waitForTheStore() {
        repeat(5) {
            ScreenHost.settle()
            Thread.sleep(100)
        }
    }
}
