package app.ledgers
import app.ScreenHost
import app.TestSteps.pickInDialog
import app.account2.SessionRequest
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.ledgers.CatLinksSteps
import app.ledgers.CatLinksSteps.rowOf
import app.ledgers.CatLinksSteps.storedBills
import app.ledgers.CatLinksSteps.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * A second-level category deleted from its "Move" menu on a ledger's categories screen (the left
 * swipe's label, then "Delete item"): it leaves its first-level category in the stored list and on
 * the page; the ledger's stored bills keep their filing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SecCategoryDeleteTest {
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
