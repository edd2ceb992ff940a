package app.ledgers
import android.view.View
import app.R
import app.ScreenHost
import app.TestSteps.pickInDialog
import app.account2.SessionRequest
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.ledgers.CatLinksSteps.shownBills
import app.ledgers.CatLinksSteps.storedBills
import app.ledgers.CatLinksSteps.waitUntil
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * A first-level category merged into another on the list of a ledger's first-level categories
 * (its categories screen's search icon): the row's swipe label opens "Move", whose "Move to" lists
 * the other first-level categories of the list's type; the picked one takes in the category's
 * second-level ones and its stored bills, and the category leaves the list. An income category
 * of the same name and its bill stay.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstCategoryMergeTest {
    @Test
    fun aMergedCategoryHandsOverItsCategoriesAndBills() {
        val ledgerId = CatLinksSteps.storeLedger(
            listOf(
                BillFstCategoryUiState(0, "Meals", listOf(BillSecCategoryUiState("Lunch", "freeicon1"), BillSecCategoryUiState("Street food", "freeicon2"))),
                BillFstCategoryUiState(0, "Food", listOf(BillSecCategoryUiState("Lunch", "freeicon3"))),
                BillFstCategoryUiState(0, "Rent", emptyList<BillSecCategoryUiState>()),
                BillFstCategoryUiState(1, "Meals", emptyList<BillSecCategoryUiState>()),
            ),
            listOf(Triple(0, "Meals", "Lunch"), Triple(0, "Meals", "Street food"), Triple(0, "Meals", ""), Triple(0, "Food", "Lunch"), Triple(1, "Meals", "")),
        )
        val (detailController, controller) = CatLinksSteps.openFirstCategories(ledgerId)
        val list = controller.get().findViewById<SwipeMenuRecyclerView>(R.id.ledger_bill_list_list)!!
        fun names() = (list.adapter as BindingAdapter).models!!.map { (it as BillFstCategoryUiState).name }
        assertEquals(listOf("Meals", "Food", "Rent"), names())

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.swipe_item_label)!!.performClick()
        ScreenHost.settle()
        pickInDialog("Move to")
        ScreenHost.screenshot(File("target/start/catmerge-move-to.png"))
        pickInDialog("Food")
        waitUntil { names() == listOf("Food", "Rent") && shownBills(ledgerId).none { it.first == 0 && it.second == "Meals" } }

        assertEquals(listOf("Food", "Rent"), names())
        val stored = runBlocking(Dispatchers.IO) { SessionRequest().readLedgerCategories(ledgerId) }
        assertEquals(listOf(0 to "Food", 0 to "Rent", 1 to "Meals"), stored.map { it.billType to it.name }.sortedBy { it.toString() })
        assertEquals(listOf("Lunch", "Street food"), stored.first { it.name == "Food" }.secCategories.map { (it as BillSecCategoryUiState).name })
        val merged = listOf(Triple(0, "Food", ""), Triple(0, "Food", "Lunch"), Triple(0, "Food", "Lunch"), Triple(0, "Food", "Street food"), Triple(1, "Meals", ""))
        assertEquals(merged, storedBills(ledgerId))
        assertEquals(merged, shownBills(ledgerId))
        controller.pause().stop().destroy()
        detailController.destroy()
    }
}
