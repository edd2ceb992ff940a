package app.bills
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import app.R
import app.ScreenHost
import app.account.Account2
import app.account.Bill
import app.account.OtherMoney
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.account2.SessionRequest
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.binding.AppDatabase
import app.db.schema.Name
import app.dialog.TabbedPickerDialog
import com.google.android.material.tabs.TabLayout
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
 * The bill editor's other money card: a fresh expense starts on the discount; the card opens the
 * other money dialog (its key, a plus/minus tab and the amount), whose key row opens the key sheet
 * (the built-in keys first, then the user's names); the picked key, the sign and the amount go on
 * the card when the dialog closes, and the stored bill keeps them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class OtherMoneyDialogTest {
    @Test
    fun theKeySignAndAmountPickedInTheDialogAreSavedWithTheBill() {
        runBlocking {
            SessionRequest().updateLedgerCategories(
                1L, listOf(BillFstCategoryUiState(0, "Food", listOf(BillSecCategoryUiState("Lunch", ""))))
            )
        }
        val wallet = Account2(0L, 0, 0L, Name("", "Wallet"), "bkic_cash", null, null, 0L, true, null, CurrencyRepository.standardCurrency, false, false)
        val walletId = runBlocking { AccountRepository.saveAccounts(arrayOf(wallet)) }.single()
        val options = Bundle().apply {
            putLong("key_ledger_id", 1L)
            putInt("key_bill_type", 0)
            putLong("key_account_id", walletId)
        }
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentCallbackActivity::class.java).putExtra("key_fragment_bundle", options))

        // A fresh expense's card holds the discount; its dialog starts on the minus tab.
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Discount") && it.endsWith("(#other_money_text)") })
        ScreenHost.click("other_money_text")
        val dialog = ShadowDialog.getLatestDialog() as TabbedPickerDialog
        assertTrue(dialog.isShowing)
        assertEquals(1, dialog.findViewById<TabLayout>(R.id.side_search_type_tabs)!!.selectedTabPosition)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Discount") && it.endsWith("(#toolbar_layout)") })

        // The key row opens the key sheet: discount, service charge and interest, then the user's names.
        ScreenHost.click("toolbar_layout")
        val sheet = ScreenHost.screenTexts()
        for (name in listOf("Discount", "Service charge", "Interest", "Packing fee", "Tax", "Coupon", "Shipping fee")) {
            assertTrue(sheet.toString(), sheet.any { it.startsWith(name) && it.endsWith("(#img_avatar)") })
        }
        ScreenHost.screenshot(File("target/start/tabbed-key-sheet.png"))
        ScreenHost.click("Interest")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Interest") && it.endsWith("(#toolbar_layout)") })

        // The plus tab and 3.5; closing the dialog puts the interest on the card.
        ScreenHost.click(RuntimeEnvironment.getApplication().getString(R.string.other_money_plus))
        dialog.findViewById<EditText>(R.id.side_search_ime_edit_text)!!.setText("3.5")
        ScreenHost.screenshot(File("target/start/tabbed-other-money.png"))
        dialog.onBackPressed()
        ScreenHost.settle()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Interest") && it.contains("3.5") && it.endsWith("(#other_money_text)") })

        for (key in listOf("key_card1", "key_card2")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        val bill = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.moneyNum == "12" }.maxBy { it.billId }
        }
        assertEquals(OtherMoney("interest", "3.5"), bill.feeRule)
    }
}
