package app.ledgers
import android.content.Intent
import android.widget.EditText
import app.R
import app.ScreenHost
import app.TestSteps
import app.account2.SessionRequest
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.screens.LedgerBillListActivity
import app.screens.LedgerDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The income page's first-level list checks a new name against the income categories, not the
 * expense ones; a row's swipe label, which opens its Move menu, reads "More".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IncomeFirstCategoriesTest {
    @Test
    fun anIncomeCategoryMayShareAnExpenseName() {
        val none = emptyList<BillSecCategoryUiState>()
        val ledgerId = CatLinksSteps.storeLedger(listOf(BillFstCategoryUiState(0, "Gifts", none), BillFstCategoryUiState(1, "Salary", none)), emptyList())
        val detail = Robolectric.buildActivity(LedgerDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LedgerDetailActivity::class.java).putExtra("key_ledger_id", ledgerId)).setup()
        TestSteps.waitForTheStore()
        ScreenHost.click("Income")
        ScreenHost.click("search")
        detail.pause().stop()
        val list = Robolectric.buildActivity(LedgerBillListActivity::class.java, shadowOf(detail.get()).nextStartedActivity).setup().get()
        TestSteps.waitForTheStore()
        fun add(name: String) {
            ScreenHost.click("ledger_bill_list_add")
            ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!.setText(name)
            ScreenHost.click("edit_title")
            TestSteps.waitForTheStore()
        }
        add("Gifts")
        add("Salary")
        val stored = runBlocking(Dispatchers.IO) { SessionRequest().readLedgerCategories(ledgerId) }
        assertEquals(listOf(0 to "Gifts", 1 to "Salary", 1 to "Gifts"), stored.map { it.billType to it.name })
        val row = list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("More", row.findViewById<android.widget.TextView>(R.id.swipe_item_label)!!.text.toString())
    }
}
