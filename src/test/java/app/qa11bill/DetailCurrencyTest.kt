package app.qa11bill

import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.account.Currency2
import app.account2.CurrencyRepository
import app.screens.BillDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J03: a tap on the detail card's amount opens the currency picker; the picked euro becomes the bill's currency. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class DetailCurrencyTest {
    @Test
    fun theAmountChangesTheBillsCurrency() {
        runBlocking { CurrencyRepository.saveExchangeRates(mapOf(CurrencyRepository.standardCurrency.code to "1.0", "EUR" to "0.8"), true) }
        TestSteps.storeBills(TestSteps.plainBill(0, "9.00", "Food", "pasta", TestSteps.storeWallet()))
        val id = TestSteps.storedBills().single().billId
        val detail = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", id))
        ScreenHost.settle()
        detail.findViewById<app.ui3.BillItemCard>(app.R.id.first_item_card)!!.binding.editRow.performClick()
        ScreenHost.settle()
        ScreenHost.click(Currency2("EUR", "0.8", 0).displayName())
        TestSteps.waitFor { TestSteps.storedBills().single().currency.code == "EUR" }
        assertEquals("EUR", TestSteps.storedBills().single().currency.code)
    }
}
