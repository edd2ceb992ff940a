package app.bills
import android.content.Intent
import android.widget.EditText
import app.ScreenHost
import app.TestSteps
import app.account.LiteInstallment
import app.screens.BillDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The bill detail's Delete on a period of an installment plan and Edit on a debt bill (also
 * with an amount of four digits, which the field shows grouped, "1,234"). (Each test finds its
 * bills by their own notes.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BillDetailActionsTest {
    private fun detail(note: String): BillDetailActivity {
        val id = TestSteps.storedBills().single { it.note == note }.billId
        return ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", id))
            .also { ScreenHost.settle() } as BillDetailActivity
    }

    @Test
    fun deletingAnInstallmentPeriodAsksThenDeletesThatBill() {
        val wallet = TestSteps.storeWallet()
        fun period(n: Int) = TestSteps.plainBill(0, "50.00", "Phone", "phone $n", wallet).apply { liteInstallment = LiteInstallment(9L, 2, n, true, true) }
        TestSteps.storeBills(period(1), period(2))
        val screen = detail("phone 1")
        ScreenHost.click("Delete")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Delete this installment bill?") })
        ScreenHost.click("Delete")
        TestSteps.waitFor { screen.isFinishing }
        assertEquals(listOf("phone 2"), TestSteps.storedBills().map { it.note }.filter { it.startsWith("phone") })
    }

    @Test
    fun editingADebtBillStoresTheTypedAmount() {
        TestSteps.storeBills(TestSteps.plainBill(12, "80.00", "", "debt to Li", TestSteps.storeWallet()))
        detail("debt to Li")
        ScreenHost.click("first_text_card")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Debt adjustment") })
        ScreenHost.windows().last().findViewById<EditText>(app.R.id.number_input)!!.setText("125.5")
        ScreenHost.click("OK")
        TestSteps.waitFor { TestSteps.storedBills().single { it.note == "debt to Li" }.moneyNum == "125.5" && ScreenHost.screenTexts().any { it.contains("125.5") } }
        assertEquals("125.5", TestSteps.storedBills().single { it.note == "debt to Li" }.moneyNum)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.contains("125.5") })
    }

    @Test
    fun aPickedCurrencyShowsOnTheDetail() {
        kotlinx.coroutines.runBlocking { app.account2.CurrencyRepository.saveExchangeRates(mapOf("USD" to "1.0", "EUR" to "0.92"), true) }
        TestSteps.storeBills(TestSteps.plainBill(0, "9.00", "Food", "euro lunch", TestSteps.storeWallet()))
        detail("euro lunch")
        fun amount() = ScreenHost.screenTexts().first { it.endsWith("(#bill_item_card_text)") }
        val before = amount()
        ScreenHost.click("bill_item_card_text")
        ScreenHost.click("EUR")
        TestSteps.waitFor { amount() != before }
        assertEquals("EUR", TestSteps.storedBills().single { it.note == "euro lunch" }.currency.code)
        assertTrue(before, amount() != before)
    }

    @Test
    fun aGroupedDebtAmountIsStored() {
        TestSteps.storeBills(TestSteps.plainBill(13, "80.00", "", "debt to Wu", TestSteps.storeWallet()))
        detail("debt to Wu")
        ScreenHost.click("first_text_card")
        val input = ScreenHost.windows().last().findViewById<EditText>(app.R.id.number_input)!!
        input.setText("1234")
        assertEquals("1,234", input.text.toString())
        ScreenHost.click("OK")
        TestSteps.waitFor { TestSteps.storedBills().single { it.note == "debt to Wu" }.moneyNum == "1234" }
        assertEquals("1234", TestSteps.storedBills().single { it.note == "debt to Wu" }.moneyNum)
    }
}
