package app.ledgers
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import app.R
import app.ScreenHost
import app.TestSteps.pickInDialog
import app.ledgers.CatLinksSteps.rowOf
import app.ledgers.CatLinksSteps.waitUntil
import app.account2.SessionRequest
import app.backup.dataStore
import app.backup.putInt
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.settings.ResourceItem
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * On a ledger's categories screen (opened with "key_ledger_id") a tap on a second-level
 * category opens its edit sheet; a tap on the sheet's icon opens the icon grid with the current
 * icon marked; another icon is picked there and shown on the sheet, the name changed, and Save
 * stores both in the ledger's categories, whose page then shows the new name with the new icon.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CategoryIconEditTest {
    @Test
    fun aCategorysIconIsPickedInTheGridAndStoredWithItsNewName() {
        val ledgerId = CatLinksSteps.storeLedger(listOf(
            BillFstCategoryUiState(0, "Meals", listOf(BillSecCategoryUiState("Street food", "freeicon1"), BillSecCategoryUiState("Lunch", "freeicon2"))),
            BillFstCategoryUiState(1, "Refunds", emptyList<BillSecCategoryUiState>()),
        ), emptyList())
        // Icons outside the free set are for VIP users: this test's own call stores a VIP level.
        runBlocking(Dispatchers.IO) { dataStore.putInt("7d90d4270051f2d93176676a1db7d804", 1) }
        val activity = CatLinksSteps.openCategories(ledgerId)
        waitUntil { rowOf("Street food") != null }

        // The category's row opens the edit sheet with its name and icon.
        val sheet = CatLinksSteps.openSheet("Street food")
        val input = sheet.findViewById<EditText>(R.id.et_amount)!!
        assertEquals("Street food", input.text.toString())
        val iconCard = sheet.findViewById<View>(R.id.icon_card)!!
        assertEquals("freeicon1", iconCard.tag)

        // The icon card opens the grid, the current icon marked.
        val grid = CatLinksSteps.openIconGrid(sheet)
        val icons = (grid.adapter as BindingAdapter).models!!.filterIsInstance<ResourceItem>()
        assertTrue("$icons", icons.size > 4)
        assertEquals(listOf("freeicon1"), icons.filter { it.selected }.map { it.resKey })
        ScreenHost.screenshot(File("target/start/category-icon-grid-test.png"))

        // Another icon is picked: the grid closes and the sheet shows it.
        CatLinksSteps.pickIcon(grid, "freeicon5")
        waitUntil { iconCard.tag == "freeicon5" }
        assertEquals("freeicon5", iconCard.tag)

        // A new name too, then Save.
        input.setText("Street snacks")
        ScreenHost.click("edit_title")
        // The question that follows: the category only (its bills: app.catlinks).
        pickInDialog("Change the category only")
        waitUntil { rowOf("Street snacks") != null }

        val stored = runBlocking(Dispatchers.IO) { SessionRequest().readLedgerCategories(ledgerId) }
        val secs = stored.single { it.name == "Meals" }.secCategories.map { it as BillSecCategoryUiState }
        assertEquals(listOf("Street snacks" to "freeicon5", "Lunch" to "freeicon2"), secs.map { it.name to it.icResKey })

        // The page shows the new name with the new icon.
        val icon = (rowOf("Street snacks") as ViewGroup).getChildAt(0) as ImageView
        assertEquals("freeicon5", icon.tag)
        assertTrue(icon.isShown)
        assertNotNull(icon.drawable)
        ScreenHost.screenshot(File("target/start/category-icon-edit-test.png"))
        activity.finish()
    }
}
