package app.accounts
import app.TestSteps.openAccountsManagement
import app.TestSteps.waitForTheStore
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ScreenHost
import app.account.Account2
import app.account.AccountFolder
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.db.schema.Name
import app.screens.SettingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * On the accounts management screen (the assets tab's settings entry), an account row's
 * swipe label opens its options: "Move to" puts the account into the picked group, "Delete item"
 * asks once more and deletes it; the list shows each change.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountRowOptionsTest {
    @Test
    fun anAccountIsMovedToAnotherGroupAndDeletedThroughItsRowOptions() {
        val (cards, savings) = runBlocking {
            AccountRepository.saveGroups(AccountFolder(0L, Name("", "Cards"), 1L), AccountFolder(0L, Name("", "Savings"), 2L))
        }.toList()
        val currency = CurrencyRepository.standardCurrency
        fun account(name: String, groupId: Long) =
            Account2(0L, 0, groupId, Name("", name), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        runBlocking { AccountRepository.saveAccounts(arrayOf(account("Visa", cards), account("Piggy bank", savings))) }

        val manage = openAccountsManagement()
        val before = ScreenHost.screenTexts()
        assertTrue(before.toString(), before.indexOf("Cards  (#manage_group_name)") < before.indexOf("Visa  (#stats_title)"))

        // Visa's options (its row's swipe label): moved to Savings.
        openOptions(manage, "Visa")
        pick("Move to")
        pick("Savings")
        waitForTheStore()
        val visa = stored().single { it.name.toString() == "Visa" }
        assertEquals(savings, visa.createdAt)
        val moved = ScreenHost.screenTexts()
        assertTrue(moved.toString(), moved.indexOf("Savings  (#manage_group_name)") < moved.indexOf("Visa  (#stats_title)"))
        // Cards holds no account now, so it is not listed.
        assertTrue(moved.toString(), "Cards  (#manage_group_name)" !in moved)

        // Piggy bank deleted through its options, after the question.
        openOptions(manage, "Piggy bank")
        pick("Delete item")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().contains("This cannot be undone."))
        val png = File("target/start/account-row-options-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)
        ScreenHost.click("Delete")
        waitForTheStore()
        assertEquals(listOf("Visa"), stored().map { it.name.toString() }.filter { it in listOf("Visa", "Piggy bank") })
        val left = ScreenHost.screenTexts()
        assertTrue(left.toString(), "Piggy bank  (#stats_title)" !in left && "Visa  (#stats_title)" in left)
    }

    /** Picks [text] in the shown dialog's list, as a tap on that row does. */
    private fun pick(text: String) {
        val list = ScreenHost.windows().asReversed().firstNotNullOf { it.findViewById<ListView>(android.R.id.list) ?: it.findViewById<ListView>(androidx.appcompat.R.id.select_dialog_listview) }
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, list.adapter.getItemId(position))
        ScreenHost.settle()
    }

    /** A click on the swipe label of the account row that shows [name]. */
    private fun openOptions(manage: android.app.Activity, name: String) {
        val list = (manage as SettingsActivity).binding.fifth as RecyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.stats_title)?.text?.toString() == name }
        row.findViewById<View>(R.id.swipe_item_label)!!.performClick()
        ScreenHost.settle()
    }

    private fun stored(): List<Account2> = runBlocking { AccountRepository.loadAccounts() }

}
