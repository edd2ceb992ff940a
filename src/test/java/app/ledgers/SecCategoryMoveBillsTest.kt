package app.ledgers
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.ScreenHost
import app.TestSteps.pickInDialog
import app.account2.SessionRequest
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.ledgers.CatLinksSteps.rowOf
import app.ledgers.CatLinksSteps.shownBills
import app.ledgers.CatLinksSteps.storedBills
import app.ledgers.CatLinksSteps.waitUntil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A second-level category moved on a ledger's categories screen: a left swipe on its row uncovers
 * its "Move" label, which opens "Move", whose "Move to" lists the other first-level categories of
 * its type; the picked one takes it in the stored list, and the ledger's bills of it are filed
 * under the picked one.
 * The same "Move" menu's "Delete item" deletes the category: it leaves its first-level category
 * in the stored list and on the page; the ledger's stored bills keep their filing. (Each test
 * stores a ledger of its own.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SecCategoryMoveBillsTest {
    @Test
    fun aMovedCategoryTakesItsBillsAlong() {
        val ledgerId = CatLinksSteps.storeLedger(
            listOf(
                BillFstCategoryUiState(0, "Meals", listOf(BillSecCategoryUiState("Street food", "freeicon1"), BillSecCategoryUiState("Lunch", "freeicon2"))),
                BillFstCategoryUiState(0, "Snacks", listOf(BillSecCategoryUiState("Chips", "freeicon3"))),
                BillFstCategoryUiState(1, "Refunds", emptyList<BillSecCategoryUiState>()),
            ),
            listOf(Triple(0, "Meals", "Street food"), Triple(0, "Meals", "Lunch"), Triple(0, "Snacks", "Chips")),
        )
        val activity = CatLinksSteps.openCategories(ledgerId)
        waitUntil { rowOf("Street food") != null }

        // A left swipe on the row uncovers its "Move" label, and a tap on it opens the menu.
        CatLinksSteps.openMoveMenu("Street food")
        pickInDialog("Move to")
        val texts = ScreenHost.screenTexts()
        ScreenHost.screenshot(File("target/start/catlinks-move-to.png"))
        assertEquals(texts.toString(), false, texts.contains("Refunds"))
        pickInDialog("Snacks")
        waitUntil { shownBills(ledgerId).contains(Triple(0, "Snacks", "Street food")) }

        val stored = runBlocking(Dispatchers.IO) { SessionRequest().readLedgerCategories(ledgerId) }
        fun secs(name: String) = stored.single { it.name == name }.secCategories.map { (it as BillSecCategoryUiState).name }
        assertEquals(listOf("Lunch"), secs("Meals"))
        assertEquals(listOf("Chips", "Street food"), secs("Snacks"))
        val moved = listOf(Triple(0, "Meals", "Lunch"), Triple(0, "Snacks", "Chips"), Triple(0, "Snacks", "Street food"))
        assertEquals(moved, storedBills(ledgerId))
        assertEquals(moved, shownBills(ledgerId))
        activity.finish()
    }

    @Test
    fun aDeletedCategoryLeavesTheList() {
        val bills = listOf(Triple(0, "Meals", "Lunch"), Triple(0, "Meals", "Street food"))
        val ledgerId = CatLinksSteps.storeLedger(
            listOf(
                BillFstCategoryUiState(0, "Meals", listOf(BillSecCategoryUiState("Street food", "freeicon1"), BillSecCategoryUiState("Lunch", "freeicon2"))),
                BillFstCategoryUiState(1, "Refunds", emptyList<BillSecCategoryUiState>()),
            ),
            bills,
        )
        val activity = CatLinksSteps.openCategories(ledgerId)
        waitUntil { rowOf("Street food") != null }

        CatLinksSteps.openMoveMenu("Street food")
        ScreenHost.screenshot(File("target/start/catmerge-sec-menu.png"))
        pickInDialog("Delete item")
        waitUntil { rowOf("Street food") == null }

        assertEquals(null, rowOf("Street food"))
        assertEquals(true, rowOf("Lunch") != null)
        val stored = runBlocking(Dispatchers.IO) { SessionRequest().readLedgerCategories(ledgerId) }
        assertEquals(listOf("Lunch"), stored.single { it.name == "Meals" }.secCategories.map { (it as BillSecCategoryUiState).name })
        assertEquals(bills, storedBills(ledgerId))
        activity.finish()
    }
}
