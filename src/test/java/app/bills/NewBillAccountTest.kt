package app.bills
import android.content.Intent
import android.os.Bundle
import app.ScreenHost
import app.TestSteps
import app.account.Account2
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.account2.SessionRequest
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.db.schema.Name
import app.launch.IntentRouterActivity
import app.screens.FragmentCallbackActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A bill saved with an account: the next new bill (the new-bill shortcut's editor on the main
 * screen) starts with that account, and is stored on it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class NewBillAccountTest {
    private fun typeAndSave(keys: List<String>) {
        for (key in keys) ScreenHost.click(key)
        ScreenHost.click("range_label")
        ScreenHost.settle()
    }

    @Test
    fun theNextNewBillStartsWithTheLastBillsAccount() {
        runBlocking {
            SessionRequest().updateLedgerCategories(1L, listOf(BillFstCategoryUiState(0, "Food", listOf(BillSecCategoryUiState("Lunch", "")))))
        }
        // Two accounts: the bills go to the second one, the purse.
        fun account(name: String) = Account2(0L, 0, 0L, Name("", name), "bkic_cash", null, null, 0L, true, null, CurrencyRepository.standardCurrency, false, false)
        val purseId = runBlocking { AccountRepository.saveAccounts(arrayOf(account("Cash10"), account("Purse10"))) }.last()

        // A new expense on the purse (the editor as its own start intent opens it): 12.5, OK.
        val options = Bundle().apply {
            putLong("key_ledger_id", 1L)
            putInt("key_bill_type", 0)
            putLong("key_account_id", purseId)
        }
        val app = RuntimeEnvironment.getApplication()
        ScreenHost.start(Intent(app, FragmentCallbackActivity::class.java).putExtra("key_fragment_bundle", options))
        ScreenHost.settle()
        typeAndSave(listOf("key_card1", "key_card2", "key_card13", "key_card6"))
        TestSteps.waitFor { TestSteps.storedBills().any { it.moneyNum == "12.5" } }
        TestSteps.waitForTheStore()

        // The new-bill shortcut: the main screen's editor starts on the purse.
        ScreenHost.start(Intent(app, IntentRouterActivity::class.java).setAction("daak.intent.action.NEW_BILL"))
        ScreenHost.start(shadowOf(app).nextStartedActivity)
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Purse10") && it.endsWith("(#tv_curr)") })
        typeAndSave(listOf("key_card2", "key_card6", "key_card13", "key_card6"))
        TestSteps.waitFor { TestSteps.storedBills().any { it.moneyNum == "25.5" } }
        assertEquals(purseId, TestSteps.storedBills().single { it.moneyNum == "25.5" }.paidAmount)
    }
}
