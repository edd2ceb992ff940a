package app.ledgers
import android.widget.EditText
import app.R
import app.ScreenHost
import app.TestSteps
import app.account2.SessionRequest
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** On a ledger's Income page the add panel's sheet offers the income categories, the first chosen; the name is stored under it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IncomeSubcategoryAddTest {
    @Test
    fun aSubcategoryIsAddedOnTheIncomePage() {
        val none = emptyList<BillSecCategoryUiState>()
        val ledgerId = CatLinksSteps.storeLedger(listOf(BillFstCategoryUiState(0, "Meals", none), BillFstCategoryUiState(1, "Salary", none)), emptyList())
        CatLinksSteps.openCategories(ledgerId)
        TestSteps.waitForTheStore()
        ScreenHost.click("Income")
        ScreenHost.click("container")
        ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!.setText("Bonus")
        ScreenHost.click("edit_title")
        CatLinksSteps.waitUntil { CatLinksSteps.rowOf("Bonus") != null }
        val stored = runBlocking(Dispatchers.IO) { SessionRequest().readLedgerCategories(ledgerId) }
        assertEquals(listOf("Meals" to emptyList(), "Salary" to listOf("Bonus")), stored.map { f -> f.name to f.secCategories.map { (it as BillSecCategoryUiState).name } })
    }
}
