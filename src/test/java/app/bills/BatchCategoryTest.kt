package app.bills
import app.TestSteps.storeWalletBills
import app.TestSteps.waitFor
import app.TestSteps.pickInDialog
import app.TestSteps.storedBills
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.R
import app.ScreenHost
import app.account.Account2
import app.account.Bill
import app.account.LiteInstallment
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.account2.SessionRequest
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.OrderListActivity
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Category: on the batch-edit screen the user checks an expense and an income, taps the batch
 * button and picks "Category"; as both types are checked, "Out" (the expenses) is chosen; the
 * category picker shows the ledger's expense categories, "Lunch" under "Food" is tapped, and after
 * OK the checked expense is filed under Food / Lunch while the checked income keeps its category.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class BatchCategoryTest {
    @Test
    fun checkedExpensesGetThePickedCategory() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            SessionRequest().updateLedgerCategories(1L, listOf(
                BillFstCategoryUiState(0, "Food", listOf(BillSecCategoryUiState("Lunch", ""), BillSecCategoryUiState("Snacks", ""))),
                BillFstCategoryUiState(1, "Work", listOf(BillSecCategoryUiState("Salary", ""))),
            ))
        }
        storeWalletBills(first = "drinks")

        val screen = ScreenHost.start(Intent(app, OrderListActivity::class.java))
        ScreenHost.settle()
        ScreenHost.click("drinks · coffee")
        ScreenHost.click("salary · pay")
        ScreenHost.click("export_button")
        pickInDialog("Category")
        pickInDialog("Out")
        var texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Food") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Snacks") })
        assertTrue(texts.toString(), texts.none { it.startsWith("Salary") })
        ScreenHost.screenshot(File("target/start/batch2-category.png"))
        ScreenHost.click("Lunch")
        texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Change Category to Lunch for the selected bills?") })
        ScreenHost.click("OK")
        for (i in 0 until 50) {
            ScreenHost.settle()
            if (storedBills().any { it.secondCategory == "Lunch" }) break
            Thread.sleep(100)
        }
        val stored = storedBills()
        val coffee = stored.single { it.note == "coffee" }
        assertEquals("Food", coffee.firstCategory)
        assertEquals("Lunch", coffee.secondCategory)
        assertEquals("salary", stored.single { it.note == "pay" }.firstCategory)
        assertEquals("travel", stored.single { it.note == "train" }.firstCategory)
    }
}
