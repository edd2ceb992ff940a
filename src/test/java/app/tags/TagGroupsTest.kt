package app.tags

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.R
import app.ScreenHost
import app.account.Account2
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.account2.SessionRequest
import app.backup.dataStore
import app.backup.putInt
import app.bill.db.BillEditQueries
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.db.schema.Name
import app.screens.FragmentCallbackActivity
import app.screens.TabbedActivity
import app.screens.TextListActivity
import app.ui3.CardTextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * J30: the tag screen's folder icon opens the tag groups (the first-level tag categories). A group
 * is renamed, a group is deleted with its tags, and a group is added: without VIP the user is told
 * and nothing is added; with a VIP level stored by the test itself it is added. Back on the tag
 * screen the tabs name the groups as they now are.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TagGroupsTest {
    private val vipKey = "7d90d4270051f2d93176676a1db7d804"

    @Test
    fun groupsAreRenamedDeletedAndAddedWithVip() {
        val tagsController = openTagScreen()
        val tags = tagsController.get()
        ScreenHost.click("file")
        val intent = shadowOf(tags).nextStartedActivity
        assertEquals(TextListActivity::class.java.name, intent?.component?.className)
        tagsController.pause().stop()
        val groupsController = Robolectric.buildActivity(TextListActivity::class.java, intent).setup()
        waitForTheStore()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("List") })
        assertTrue(texts.toString(), listOf("Group 1", "Group 2", "Group 3").all { g -> texts.any { it.startsWith(g) } })

        // Rename Group 3.
        ScreenHost.click("Group 3")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0L)
        ScreenHost.settle()
        ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!.setText("Trips")
        ScreenHost.click("edit_title")
        waitForTheStore()

        // Delete Group 2: its tags go too.
        ScreenHost.click("Group 2")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        waitForTheStore()
        assertEquals(emptyList<String>(), runBlocking { BillEditQueries.strings("SELECT id FROM Tag WHERE id LIKE '2\\_%' ESCAPE '\\'", emptyList()) })

        // Adding a group needs VIP.
        val toasts = ShadowToast.shownToastCount()
        addGroup("Family")
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals("Adding tags is a VIP feature", ShadowToast.getTextOfLatestToast())
        assertFalse(ScreenHost.screenTexts().any { it.startsWith("Family") })
        // Paid state set by the test's own call only.
        runBlocking { dataStore.putInt(vipKey, 1) }
        Thread.sleep(300)
        addGroup("Family")
        // The groups screen's own texts.
        val shown = ArrayList<String>()
        fun collect(view: android.view.View) {
            if (view is android.widget.TextView && view.isShown) shown.add(view.text.toString())
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(groupsController.get().window.decorView)
        assertEquals(listOf("Group 1", "Trips", "Family"), shown.filter { it != "List" })
        ScreenHost.screenshot(File("target/start/tag-groups-test.png"))

        // Back on the tag screen, its tabs follow.
        groupsController.pause().stop().destroy()
        tagsController.restart().start().resume()
        waitForTheStore()
        val tabs = tags.findViewById<com.google.android.material.tabs.TabLayout>(R.id.folders)!!
        assertEquals(listOf("Group 1", "Trips", "Family"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    private fun addGroup(name: String) {
        ScreenHost.click("third")
        ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!.setText(name)
        ScreenHost.click("edit_title")
        waitForTheStore()
    }

    /** The editor's tag card opens the picker (which stores the default groups); its "Edit tags" opens the tag screen. */
    private fun openTagScreen(): org.robolectric.android.controller.ActivityController<TabbedActivity> {
        runBlocking {
            SessionRequest().updateLedgerCategories(1L, listOf(BillFstCategoryUiState(0, "Food", listOf(BillSecCategoryUiState("Lunch", "")))))
        }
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
        ScreenHost.click("clear_button")
        val intent = shadowOf(editor).nextStartedActivity
        assertEquals(TabbedActivity::class.java.name, intent?.component?.className)
        val controller = Robolectric.buildActivity(TabbedActivity::class.java, intent).setup()
        waitForTheStore()
        return controller
    }

    private fun waitForTheStore() {
        repeat(5) {
            ScreenHost.settle()
            Thread.sleep(100)
        }
    }
}
