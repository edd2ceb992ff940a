package app.widgets
import android.content.Intent
import android.os.Looper
import app.ScreenHost
import app.TestSteps
import app.account.Account2
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.account2.SessionRequest
import app.backup.dataStore
import app.backup.putBoolean
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.db.schema.Name
import app.service.AccessibilityWatcherService
import app.settings.FeatureFlags
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * With auto-record on, the accessibility service reads a payment app's result screen
 * and opens the auto-record screen; the quick bill picker shows the recognised bill (its amount,
 * the account the payment method names, the category its shop names) and the user taps save: the
 * bill is stored and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AutoBillConfirmTest {
    @Test
    fun aRecognisedPaymentIsShownAndStoredOnSave() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            SessionRequest().updateLedgerCategories(1L, listOf(
                BillFstCategoryUiState(0, "Shopping", listOf(BillSecCategoryUiState("Groceries", ""))),
                BillFstCategoryUiState(0, "Food", listOf(BillSecCategoryUiState("Lunch", ""), BillSecCategoryUiState("Coffee", ""))),
            ))
        }
        val balance = Account2(0L, 0, 0L, Name("", "Balance"), "bkic_cash", null, null, 0L, true, null, CurrencyRepository.standardCurrency, false, false)
        val balanceId = runBlocking { AccountRepository.saveAccounts(arrayOf(balance)) }.single()
        runBlocking { dataStore.putBoolean(FeatureFlags.KEY_ACCESSIBILITY_ENABLED, true) }

        // The payment app's result screen: paid, amount, shop, payment method, done.
        val service = Robolectric.setupService(AccessibilityWatcherService::class.java)
        val paid = TestSteps.showPaymentResult(service).first()
        val looper = shadowOf(Looper.getMainLooper())
        val until = System.currentTimeMillis() + 10_000
        var started: Intent? = null
        while (System.currentTimeMillis() < until) {
            looper.idle()
            started = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == "app.screens.AutoNewBillActivity" }
            if (started != null) break
            Thread.sleep(20)
        }
        assertNotNull(started)

        // Android opens the screen the intent names; the picker shows the bill.
        val screen = ScreenHost.start(started!!)
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("12.50") && it.contains("#tjslph") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Balance") && it.contains("#muyzahware") })
        assertTrue(texts.toString(), texts.any { it.startsWith("$paid/Coffee Shop") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Food") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Coffee") })
        ScreenHost.screenshot(File("target/start/auto-bill-confirm-test.png"))

        ScreenHost.click("jfet")
        ScreenHost.settle()
        val stored = TestSteps.billsAfterSave()
        assertEquals(stored.toString(), 1, stored.size)
        val bill = stored.single()
        assertEquals("12.50", bill.moneyNum)
        assertEquals(0, bill.billType)
        assertEquals(balanceId, bill.paidAmount)
        assertEquals("Food", bill.firstCategory)
        assertEquals("Coffee", bill.secondCategory)
        assertEquals("$paid/Coffee Shop", bill.note)
        assertTrue(screen.isFinishing)
    }
}
