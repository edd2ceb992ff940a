package app.bills
import app.TestSteps
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.ScreenHost
import app.R
import app.dialog.TabbedPickerDialog
import app.account.Bill
import app.account.Currency2
import app.account.OtherMoney
import app.account2.CurrencyRepository
import app.account2.SessionRequest
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.binding.AppDatabase
import app.screens.BillDetailActivity
import app.screens.FragmentCallbackActivity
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
 * The bill editor's keypad cards: the currency (the amount's currency, picked from the stored
 * rates, kept with its rate so the bill shows what it is worth in the standard currency) and the
 * other money beside the amount (here a discount).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class KeypadCardsTest {
    private fun openEditor(): Long {
        runBlocking {
            SessionRequest().updateLedgerCategories(
                1L, listOf(BillFstCategoryUiState(0, "Food", listOf(BillSecCategoryUiState("Lunch", ""))))
            )
        }
        val walletId = TestSteps.storeWallet()
        val options = Bundle().apply {
            putLong("key_ledger_id", 1L)
            putInt("key_bill_type", 0)
            putLong("key_account_id", walletId)
        }
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentCallbackActivity::class.java).putExtra("key_fragment_bundle", options))
        return walletId
    }

    private fun typeTwelveAndSave(): Bill {
        for (key in listOf("key_card1", "key_card2")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        // The bill just stored (the newest one).
        return runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.moneyNum == "12" }.maxBy { it.billId }
        }
    }

    @Test
    fun thePickedCurrencyIsSavedWithItsRateAndShownConverted() {
        // The stored rates (against the standard currency), as the rate update keeps them.
        runBlocking { CurrencyRepository.saveExchangeRates(mapOf(CurrencyRepository.standardCurrency.code to "1.0", "EUR" to "0.8"), true) }
        openEditor()
        ScreenHost.click("formula_text")
        ScreenHost.screenshot(File("target/start/keypad-currency-picker.png"))
        ScreenHost.click(Currency2("EUR", "0.8", 0).displayName())
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.contains(Currency2("EUR", "0.8", 0).symbol()) && it.endsWith("(#formula_text)") })

        val bill = typeTwelveAndSave()
        assertEquals("EUR", bill.currency.code)
        assertEquals(0.8, bill.currency.exchangeRate.toDouble(), 1e-9)

        // The detail shows what one unit is worth in the standard currency (1 / 0.8 = 1.25).
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", bill.billId))
        ScreenHost.settle()
        ScreenHost.screenshot(File("target/start/keypad-currency-detail.png"))
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith(bill.currency.describeRate()) && it.contains("1.25") })
    }

    @Test
    fun theOtherMoneyIsSavedWithTheBill() {
        openEditor()
        ScreenHost.click("other_money_text")
        // A fresh expense's other money is the discount, taken off the amount (the dialog's minus
        // tab); the user types 2.5 and closes the dialog.
        val dialog = ShadowDialog.getLatestDialog() as TabbedPickerDialog
        dialog.findViewById<EditText>(R.id.side_search_ime_edit_text)!!.setText("2.5")
        ScreenHost.screenshot(File("target/start/keypad-other-money.png"))
        dialog.onBackPressed()
        ScreenHost.settle()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Discount") && it.contains("2.5") })

        val bill = typeTwelveAndSave()
        assertEquals(OtherMoney("discount", "-2.5"), bill.feeRule)
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", bill.billId))
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Discount") })
        assertTrue(texts.toString(), texts.any { it.contains("2.5") })
    }
}
