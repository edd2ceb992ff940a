package app.widgets
import android.app.Notification
import android.content.Intent
import android.os.Looper
import app.TestSteps
import app.account.Account2
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.anb.matcher.AlipayParser
import app.anb.matcher.NodeSearchEngine
import app.background.AppUtils
import app.backup.dataStore
import app.backup.putBoolean
import app.bill2.BillRecord3
import app.db.schema.Name
import app.service.AccessibilityWatcherService
import app.service.KeepAliveService
import app.settings.FeatureFlags
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * With auto-record on, the accessibility service runs as Android runs it (created, which
 * starts its keep-alive service) and is handed the window event of a payment app's result screen.
 * It recognises the payment on the screen's texts and opens the auto-record screen with the bill,
 * whose content the quick bill picker reads back into the bill: amount, shop and the account the
 * payment method names.
 */
@RunWith(RobolectricTestRunner::class)
class AutoRecordTest {
    @Test
    fun aPaymentResultScreenOpensTheAutoRecordScreenWithItsBill() {
        val app = RuntimeEnvironment.getApplication()
        val balance = Account2(0L, 0, 0L, Name("", "Balance"), "bkic_cash", null, null, 0L, true, null, CurrencyRepository.standardCurrency, false, false)
        val balanceId = runBlocking { AccountRepository.saveAccounts(arrayOf(balance)) }.single()
        runBlocking { dataStore.putBoolean(FeatureFlags.KEY_ACCESSIBILITY_ENABLED, true) }

        val service = Robolectric.setupService(AccessibilityWatcherService::class.java)
        val keepAlive = shadowOf(app).nextStartedService
        assertEquals(KeepAliveService::class.java.name, keepAlive.component?.className)
        // The keep-alive service goes foreground with its auto-record notification.
        val keeper = Robolectric.buildService(KeepAliveService::class.java, keepAlive).create().startCommand(0, 1).get()
        assertEquals(950803, shadowOf(keeper).lastForegroundNotificationId)
        assertEquals("Auto record", shadowOf(keeper).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))

        // The payment app's result screen: paid, amount, shop, payment method, done.
        val shown = TestSteps.showPaymentResult(service)
        val paid = shown.first()
        val search = NodeSearchEngine.searchJob
        assertNotNull(search)
        val looper = shadowOf(Looper.getMainLooper())
        val until = System.currentTimeMillis() + 10_000
        var started: Intent? = null
        while (started == null && System.currentTimeMillis() < until) {
            looper.idle()
            started = shadowOf(app).nextStartedActivity
            if (started == null) Thread.sleep(20)
        }
        assertNotNull(started)
        started!!
        assertEquals("app.screens.AutoNewBillActivity", started.component?.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals(AlipayParser.type, started.getIntExtra("key_auto_new_bill_type", 0))

        // The quick bill picker's read of the content: an expense of 12.50 at the shop, paid from
        // the Balance account.
        val texts = AppUtils.json().decodeFromString(ListSerializer(String.serializer()), started.getStringExtra("key_auto_new_bill_content")!!)
        assertEquals(shown, texts)
        val bill = runBlocking { AlipayParser.collectMatches(texts) } as BillRecord3
        assertEquals(0, bill.kind)
        assertEquals("12.50", bill.moneyNum)
        assertEquals("$paid/Coffee Shop", bill.note)
        assertEquals(balanceId, bill.updatedAt)

        // Turned off, the next event of the same screen opens nothing.
        runBlocking { dataStore.putBoolean(FeatureFlags.KEY_ACCESSIBILITY_ENABLED, false) }
        NodeSearchEngine.searchJob = null
        TestSteps.showPaymentResult(service)
        assertEquals(null, NodeSearchEngine.searchJob)
    }
}
