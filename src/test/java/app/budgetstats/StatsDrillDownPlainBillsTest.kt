package app.budgetstats
import android.content.Intent
import app.ScreenHost
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.screens.HomeSelectActivity
import app.sync.insertBills
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The bills of a category and period, opened as a statistics page opens them: a template and a
 * pre-order of the category in the period are not bills of the list, nor of its sums (as in the
 * bill list's own rule).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StatsDrillDownPlainBillsTest {
    @Test
    fun templatesAndPreOrdersStayOut() {
        StatsBills.store()
        fun bill(template: Int, preOrder: Boolean, money: String, note: String) = Bill(
            0L, template, preOrder, 0, StatsBills.time(10), CurrencyRepository.standardCurrency, money, null, "Snacks", "Chips", note,
            null, 1L, 0L, 0L, 0L, "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(bill(1, false, "7.00", "a template"), bill(0, true, "9.00", "ordered ahead"))) }

        ScreenHost.start(
            Intent(RuntimeEnvironment.getApplication(), HomeSelectActivity::class.java)
                .putExtra("key_home_select_args", StatsBills.args("Snacks", "", "Expense"))
        )
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("100.00  (#count_text)") })
        assertFalse(texts.toString(), texts.any { it.contains("a template") || it.contains("ordered ahead") })
    }
}
