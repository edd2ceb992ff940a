package app.ledgers
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.R
import app.ScreenHost
import app.TestSteps
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.ledgers.CatLinksSteps.shownBills
import app.ledgers.CatLinksSteps.storedBills
import app.ledgers.CatLinksSteps.waitUntil
import app.screens.LedgerBillListActivity
import app.screens.LedgerDetailActivity
import com.aitsuki.swipe.SwipeMenuRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A first-level category renamed in the list that a ledger's categories screen opens (its search
 * icon): the new name goes to the ledger's expense bills filed under the old one too, not to an
 * income bill of the same first-level name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstCategoryRenameBillsTest {
    @Test
    fun aRenamedFirstCategoryIsRenamedInItsBills() {
        val ledgerId = CatLinksSteps.storeLedger(
            listOf(
                BillFstCategoryUiState(0, "Meals", listOf(BillSecCategoryUiState("Lunch", ""))),
                BillFstCategoryUiState(0, "Rent", emptyList<BillSecCategoryUiState>()),
                BillFstCategoryUiState(1, "Meals", emptyList<BillSecCategoryUiState>()),
            ),
            listOf(Triple(0, "Meals", "Lunch"), Triple(0, "Rent", ""), Triple(1, "Meals", "")),
        )
        val (detailController, controller) = CatLinksSteps.openFirstCategories(ledgerId)
        val list = controller.get().findViewById<SwipeMenuRecyclerView>(R.id.ledger_bill_list_list)!!

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.avatar)!!.performClick()
        ScreenHost.settle()
        ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!.setText("Food")
        ScreenHost.click("edit_title")
        waitUntil { shownBills(ledgerId).any { it.second == "Food" } }

        val renamed = listOf(Triple(0, "Food", "Lunch"), Triple(0, "Rent", ""), Triple(1, "Meals", ""))
        assertEquals(renamed, storedBills(ledgerId))
        assertEquals(renamed, shownBills(ledgerId))
        controller.pause().stop().destroy()
        detailController.destroy()
    }
}
