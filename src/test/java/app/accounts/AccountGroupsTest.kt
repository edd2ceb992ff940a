package app.accounts
import app.TestSteps.openAccountsManagement
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import app.R
import app.ScreenHost
import app.TestSteps
import app.account.Account2
import app.account.AccountFolder
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.db.schema.Name
import app.screens.SettingsActivity
import app.screens.SwipeListActivity
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Account groups stored through the app's repository, with accounts in them; the assets
 * tab's settings entry opens the accounts management screen, which lists them with their accounts,
 * and its groups entry opens the groups screen, which lists the groups in their stored order with their accounts;
 * a group added, renamed or deleted there is stored so (a deleted group's accounts move to group 0);
 * a group dragged to the top keeps that
 * place once the screen is left.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountGroupsTest {
    @Test
    fun theGroupsShowInOrderWithTheirAccountsAndTheirChangesAreStored() {
        // Stored out of order: the screen orders them by their index, Cards first.
        val ids = runBlocking {
            AccountRepository.saveGroups(
                AccountFolder(0L, Name("", "Savings"), 2L),
                AccountFolder(0L, Name("", "Cards"), 1L),
            )
        }
        val currency = CurrencyRepository.standardCurrency
        fun account(name: String, groupId: Long) =
            Account2(0L, 0, groupId, Name("", name), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        runBlocking {
            AccountRepository.saveAccounts(arrayOf(account("Visa", ids[1]), account("Piggy bank", ids[0]), account("Deposit", ids[0])))
        }

        // The assets tab, as a user reaches it, and its settings entry: the accounts management
        // screen, which lists the groups with their accounts.
        val manage = openAccountsManagement()
        val managed = ScreenHost.screenTexts()
        assertTrue(managed.toString(), managed.containsAll(listOf("Cards  (#manage_group_name)", "Visa  (#stats_title)")))
        assertTrue(managed.indexOf("Cards  (#manage_group_name)") < managed.indexOf("Visa  (#stats_title)"))

        // Its groups entry opens the groups screen.
        ScreenHost.click("Account groups")
        val intent = shadowOf(manage).nextStartedActivity
        assertNotNull("the groups entry started no activity", intent)
        assertEquals(SwipeListActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(SwipeListActivity::class.java, intent)
        controller.setup()
        ScreenHost.settle()
        val png = File("target/start/account-groups-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)

        val list = controller.get().findViewById<SwipeMenuRecyclerView>(R.id.swipe_list_list)!!
        // The screens below it show texts too: the groups screen's own come after its add panel.
        val first = ScreenHost.screenTexts().dropWhile { it != "Add  (#swipe_list_panel)" }
        assertTrue(first.toString(), first.contains("Cards  (#stats_title)"))
        assertTrue(first.toString(), first.contains("Visa  (#stats_subtitle)"))
        // The next row (below Cards), once the list is scrolled to it.
        assertTrue(first.toString(), first.indexOf("Cards  (#stats_title)") < first.indexOf("Savings  (#stats_title)") || "Savings  (#stats_title)" !in first)
        list.scrollToPosition(1)
        ScreenHost.settle()
        val second = ScreenHost.screenTexts().dropWhile { it != "Add  (#swipe_list_panel)" }
        assertTrue(second.toString(), second.contains("Savings  (#stats_title)"))
        assertTrue(second.toString(), second.contains("Piggy bank, Deposit  (#stats_subtitle)"))

        // A new group through the add panel and the name sheet it opens.
        list.scrollToPosition(0)
        ScreenHost.settle()
        ScreenHost.click("swipe_list_panel")
        ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!.setText("Wallets")
        ScreenHost.click("edit_title")
        TestSteps.waitForTheStore()
        // The first group renamed through its row's handle.
        ScreenHost.click("avatar")
        val input = ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!
        assertEquals("Cards", input.text.toString())
        input.setText("Credit cards")
        ScreenHost.click("edit_title")
        TestSteps.waitForTheStore()
        val renamed = runBlocking { AccountRepository.observeAccountGroups().first() }
        assertEquals("Credit cards", renamed.single { it.key == ids[1] }.name.toString())
        assertEquals(3L, renamed.single { it.name.toString() == "Wallets" }.createdAt)
        list.scrollToPosition(0)
        ScreenHost.settle()
        val shown = ScreenHost.screenTexts().dropWhile { it != "Add  (#swipe_list_panel)" }
        assertTrue(shown.toString(), shown.contains("Credit cards  (#stats_title)"))
        assertEquals(3, (list.adapter as BindingAdapter).models!!.size)

        // Savings deleted through its row's delete label: its accounts move to the built-in group 0.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.swipe_item_label)!!.performClick()
        TestSteps.waitForTheStore()
        val left = runBlocking { AccountRepository.observeAccountGroups().first() }
        assertTrue(left.none { it.key == ids[0] })
        val moved = runBlocking { AccountRepository.observeAccounts().first() }.filter { it.name.toString() in listOf("Piggy bank", "Deposit") }
        assertEquals(listOf(0L, 0L), moved.map { it.createdAt })
        assertEquals(2, (list.adapter as BindingAdapter).models!!.size)

        // The drag as the list's touch helper reports it: the second row (Wallets) moved over the first.
        val wallets = left.single { it.name.toString() == "Wallets" }.key
        val touch = (list.adapter as BindingAdapter).itemTouchHelper!!
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touch)
            as ItemTouchHelper.Callback
        callback.onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!)
        ScreenHost.settle()
        // Leaving the screen stores the order shown.
        controller.pause()
        TestSteps.waitForTheStore()

        val stored = runBlocking { AccountRepository.observeAccountGroups().first() }.associate { it.key to it.createdAt }
        assertEquals(0L, stored[wallets])
        assertEquals(1L, stored[ids[1]])
    }
}
