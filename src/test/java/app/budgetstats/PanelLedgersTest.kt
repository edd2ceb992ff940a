package app.budgetstats
import app.TestSteps
import app.account.Account
import app.binding.AppDatabase
import app.appsettings.MoreSettings
import app.db.schema.Name
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The bill page's statistics panel lists the month's expenses by ledger (a ledger's
 * row with its sum); the chart options' "Ledger" hides that list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PanelLedgersTest {
    private fun ledgerRows() = (MoreSettings.billPageStats().also { TestSteps.waitForTheStore() }.binding.secondAccountList.adapter as BindingAdapter)
        .models.orEmpty().map { it as app.bill2.AccountBalance }.map { it.name to it.amount }

    @Test
    fun theLedgerListShowsUntilHidden() {
        val trips = runBlocking(Dispatchers.IO) { AppDatabase.getInstance().ledgerDao().saveAll(Account(0L, Name("", "Tripsq"), 1, 2L, false)) }[0]
        TestSteps.storeBills(TestSteps.plainBill(0, "900.00", "Hotel", "inn", 0L, ledger = trips), TestSteps.plainBill(0, "9.00", "Hotel", "tea", 0L, ledger = trips))
        val rows = ledgerRows()
        assertTrue(rows.toString(), "Tripsq" to -909.0 in rows)

        MoreSettings.open()
        MoreSettings.tap(RuntimeEnvironment.getApplication().getString(app.R.string.settings_chart_options))
        MoreSettings.tap(RuntimeEnvironment.getApplication().getString(2131887029))
        TestSteps.waitForTheStore()
        assertEquals(emptyList<Any>(), ledgerRows())
    }
}
