package app.features
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.ScreenHost
import app.account2.CurrencyRepository
import app.bill.ui2.SavingPlanStore
import app.screens.CouponListActivity
import app.screens.HistoryActivity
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
 * The currency card of the saving plan form and of the rebate form opens the currency picker; the
 * currency picked there is the one the new plan or rebate is stored and listed in (a user with
 * dollars as the standard currency saving or collecting in euros).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlanAndRebateCurrencyTest {
    private fun input(id: String): EditText {
        val app = RuntimeEnvironment.getApplication()
        val resId = app.resources.getIdentifier(id, "id", app.packageName)
        return ScreenHost.windows().asReversed().firstNotNullOfOrNull { it.findViewById<View>(resId) as? EditText }
            ?: throw AssertionError("no input $id is shown")
    }

    private fun dollarsAndEuros() = runBlocking(Dispatchers.IO) {
        CurrencyRepository.setStandardCurrencyCode("USD")
        CurrencyRepository.saveExchangeRates(mapOf("USD" to "1.0", "EUR" to "0.92"), true)
    }

    @Test
    fun aSavingPlanIsAddedInThePickedCurrency() {
        dollarsAndEuros()
        SavingPlans.store()
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), CouponListActivity::class.java))
        ScreenHost.click("New saving plan")
        input("et_amount").setText("Euro trip")
        input("et_rate").setText("600")
        input("et_name").setText("30")
        ScreenHost.click("btn_account")
        ScreenHost.click("EUR")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it == "€  (#btn_account)" })
        ScreenHost.click("Add")

        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.matches(Regex("€ ?0 of € ?600  \\(#card\\)")) })
        val stored = runBlocking(Dispatchers.IO) { SavingPlanStore.openGoals(System.currentTimeMillis()) }.single { it.name == "Euro trip" }
        assertEquals("EUR", stored.mainCurrency.code)
    }

    @Test
    fun aRebateIsAddedInThePickedCurrency() {
        dollarsAndEuros()
        Rebates.store()
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), HistoryActivity::class.java))
        ScreenHost.click("New rebate")
        input("et_amount").setText("Euro card")
        input("form_ime_edit_text").setText("200")
        ScreenHost.click("USD")
        ScreenHost.click("EUR")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("EUR  (#") })
        ScreenHost.click("Add")

        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.matches(Regex("€ ?0 of € ?200  \\(#card\\)")) })
        val stored = runBlocking(Dispatchers.IO) { app.bill.ui2.RebateStore.rebates(false) }.single { it.name == "Euro card" }
        assertEquals("EUR", stored.mainCurrency.code)
    }
}
