package app.autobill

import android.content.Intent
import android.os.Looper
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import app.ScreenHost
import app.account.Account2
import app.account.Bill
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.account2.SessionRequest
import app.anb.matcher.AlipayParser
import app.background.AppUtils
import app.backup.dataStore
import app.backup.putBoolean
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.binding.AppDatabase
import app.db.schema.Name
import app.service.AccessibilityWatcherService
import app.settings.FeatureFlags
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAccessibilityNodeInfo
import org.robolectric.shadows.ShadowAccessibilityRecord
import java.io.File

/**
 * J113 then J16: with auto-record on, the accessibility service reads a payment app's result screen
 * and opens the auto-record screen; the quick bill picker shows the recognised bill (its amount,
 * the account the payment method names, the category its shop names) and the user taps save: the
 * bill is stored and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AutoBillConfirmTest {
    // The parser's own markers, read through its own decoding (the test does not spell them out).
    private fun marker(encoded: String) = AppUtils.decodeBase64(encoded)

    private fun node(pkg: String, cls: String, text: String?, vararg children: AccessibilityNodeInfo): AccessibilityNodeInfo {
        val node = AccessibilityNodeInfo.obtain()
        node.packageName = pkg
        node.className = cls
        if (text != null) node.text = text
        val shadow = Shadow.extract<ShadowAccessibilityNodeInfo>(node)
        for (child in children) shadow.addChild(child)
        return node
    }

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
        val pkg = AlipayParser.name
        val widget = marker("YW5kcm9pZC53aWRnZXQu")
        val paid = marker("5pSv5LuY5oiQ5Yqf")
        val root = node(
            pkg, widget + "FrameLayout", null,
            node(pkg, widget + "TextView", paid),
            node(pkg, widget + "LinearLayout", null,
                node(pkg, widget + "TextView", "12.50"),
                node(pkg, widget + "TextView", "Coffee Shop")),
            node(pkg, widget + "TextView", "付款方式"),
            node(pkg, widget + "TextView", "Balance"),
            node(pkg, widget + "Button", marker("5a6M5oiQ")),
        )
        shadowOf(service).setRootInActiveWindow(root)
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
        event.packageName = pkg
        event.className = widget + "FrameLayout"
        Shadow.extract<ShadowAccessibilityRecord>(event).setSourceNode(root)
        service.onAccessibilityEvent(event)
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
        // The save runs off the main thread; a loaded machine may take a while.
        var stored = emptyList<Bill>()
        for (attempt in 0 until 50) {
            ScreenHost.settle()
            stored = runBlocking(Dispatchers.IO) {
                AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
            }
            if (stored.isNotEmpty()) break
        }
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
