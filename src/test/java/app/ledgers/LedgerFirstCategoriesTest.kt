package app.ledgers
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import app.R
import app.ScreenHost
import app.TestSteps
import app.account.Account
import app.account2.SessionRequest
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.LedgerBillListActivity
import app.screens.LedgerDetailActivity
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * A ledger's categories screen (opened with "key_ledger_id"), whose search icon opens the
 * list of its first-level categories of the shown bill type; there a category is added, renamed,
 * deleted and dragged to the top, and the ledger keeps that list (with the income ones untouched)
 * once the list is left.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LedgerFirstCategoriesTest {
    @Test
    fun theFirstLevelCategoriesAreAddedRenamedDeletedAndReordered() {
        val ledgerId = runBlocking(Dispatchers.IO) {
            val id = AppDatabase.getInstance().ledgerDao().saveAll(Account(0L, Name("", "Home"), 1, 1L, false))[0]
            SessionRequest().updateLedgerCategories(id, listOf(
                BillFstCategoryUiState(0, "Meals", listOf(BillSecCategoryUiState("Lunch", ""))),
                BillFstCategoryUiState(0, "Tickets", emptyList<BillSecCategoryUiState>()),
                BillFstCategoryUiState(1, "Salary", emptyList<BillSecCategoryUiState>()),
                BillFstCategoryUiState(0, "Rent", emptyList<BillSecCategoryUiState>()),
            ))
            id
        }
        val app = RuntimeEnvironment.getApplication()
        val detailController = Robolectric.buildActivity(
            LedgerDetailActivity::class.java,
            Intent(app, LedgerDetailActivity::class.java).putExtra("key_ledger_id", ledgerId)
        ).setup()
        val detail = detailController.get()
        TestSteps.waitForTheStore()
        ScreenHost.click("search")
        detailController.pause().stop()
        val intent = shadowOf(detail).nextStartedActivity
        assertNotNull("the search icon started no activity", intent)
        assertEquals(LedgerBillListActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(LedgerBillListActivity::class.java, intent)
        controller.setup()
        TestSteps.waitForTheStore()
        val activity = controller.get()
        val list = activity.findViewById<SwipeMenuRecyclerView>(R.id.ledger_bill_list_list)!!
        fun names() = (list.adapter as BindingAdapter).models!!.map { (it as BillFstCategoryUiState).name }
        assertEquals(listOf("Meals", "Tickets", "Rent"), names())
        ScreenHost.screenshot(File("target/start/ledger-first-categories-test.png"))

        // A new category through the add panel and the name sheet.
        ScreenHost.click("ledger_bill_list_add")
        ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!.setText("Fuel")
        ScreenHost.click("edit_title")
        TestSteps.waitForTheStore()
        assertEquals(listOf("Meals", "Tickets", "Rent", "Fuel"), names())

        // Meals renamed through its row's handle.
        ScreenHost.click("avatar")
        ScreenHost.settle()
        val input = ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!
        assertEquals("Meals", input.text.toString())
        input.setText("Food")
        ScreenHost.click("edit_title")
        TestSteps.waitForTheStore()
        assertEquals(listOf("Food", "Tickets", "Rent", "Fuel"), names())

        // Tickets deleted through its row's delete label and the question that follows.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.swipe_item_label)!!.performClick()
        ScreenHost.settle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, 1, 1L)
        TestSteps.waitForTheStore()
        assertEquals(listOf("Food", "Rent", "Fuel"), names())

        // Fuel dragged over Rent, as the list's touch helper reports it; leaving stores the order.
        val touch = (list.adapter as BindingAdapter).itemTouchHelper!!
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touch)
            as ItemTouchHelper.Callback
        callback.onMove(list, list.findViewHolderForAdapterPosition(2)!!, list.findViewHolderForAdapterPosition(1)!!)
        ScreenHost.settle()
        controller.pause()
        TestSteps.waitForTheStore()

        val stored = runBlocking(Dispatchers.IO) { SessionRequest().readLedgerCategories(ledgerId) }
        assertEquals(listOf("Salary"), stored.filter { it.billType == 1 }.map { it.name })
        assertEquals(listOf("Food", "Fuel", "Rent"), stored.filter { it.billType == 0 }.map { it.name })
        assertEquals(listOf("Lunch"), stored.single { it.name == "Food" }.secCategories.map { (it as BillSecCategoryUiState).name })

        // Back on the ledger's screen, its expense page shows the new order.
        controller.stop().destroy()
        detailController.restart().start().resume()
        TestSteps.waitForTheStore()
        val texts = ArrayList<String>()
        fun collect(view: android.view.View) {
            if (view is android.widget.TextView && view.isShown) texts.add(view.text.toString())
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(detail.window.decorView)
        assertTrue("$texts", texts.indexOf("Food") in 0 until texts.indexOf("Fuel"))
        assertTrue("$texts", texts.indexOf("Fuel") < texts.indexOf("Rent"))
    }

    /** The stores run on the data store's threads; their results come back through the main looper. */
}
