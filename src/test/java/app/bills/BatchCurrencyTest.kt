package app.bills
import app.TestSteps
import app.TestSteps.storedBills
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.R
import app.ScreenHost
import app.account.Currency2
import app.account2.CurrencyRepository
import app.screens.OrderListActivity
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

/**
 * Currency: on the batch-edit screen the user checks a bill, taps the batch button, picks
 * "Currency" and the euro in the currency picker; the question names its symbol and after OK the
 * bill is in euros at the stored rate, the others keep the standard currency.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class BatchCurrencyTest {
    @Test
    fun checkedBillsGetThePickedCurrency() {
        runBlocking { CurrencyRepository.saveExchangeRates(mapOf(CurrencyRepository.standardCurrency.code to "1.0", "EUR" to "0.8"), true) }
        val currency = CurrencyRepository.standardCurrency
        val walletId = TestSteps.storeWallet()
        TestSteps.storeBills(TestSteps.plainBill(0, "4.50", "food", "coffee", walletId), TestSteps.plainBill(0, "60.00", "travel", "train", walletId))

        val screen = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), OrderListActivity::class.java))
        ScreenHost.settle()
        ScreenHost.click("travel · train")
        ScreenHost.click("export_button")
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        val index = (0 until menu.listView.adapter.count).single { menu.listView.adapter.getItem(it).toString() == "Currency" }
        menu.listView.performItemClick(menu.listView.getChildAt(index), index, menu.listView.adapter.getItemId(index))
        ScreenHost.settle()
        val euro = Currency2("EUR", "0.8", 0)
        ScreenHost.click(euro.displayName())
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Change Currency to ${euro.symbol()} for the selected bills?") })
        ScreenHost.click("OK")
        for (i in 0 until 50) {
            ScreenHost.settle()
            if (storedBills().any { it.currency.code == "EUR" }) break
            Thread.sleep(100)
        }
        val stored = storedBills()
        val train = stored.single { it.note == "train" }
        assertEquals("EUR", train.currency.code)
        assertEquals(0.8, train.currency.exchangeRate.toDouble(), 1e-9)
        assertEquals(currency.code, stored.single { it.note == "coffee" }.currency.code)
    }
}
