package app.appsettings
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import app.R
import app.ScreenHost
import app.account.Account2
import app.account.Bill
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.backup.dataStore
import app.backup.putString
import app.backup.readString
import app.binding.AppDatabase
import app.db.schema.Name
import app.sync.insertBills
import com.jakewharton.processphoenix.PhoenixActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import widget.QuickActionWidget

/** The settings tab's action rows, each tapped as a user taps it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsRowsTest {
    /** The language row opens the system's language screen for this app. */
    @Test
    fun theLanguageRowOpensTheAppsLanguageScreen() {
        val main = SettingsTab.open()
        SettingsTab.tap(main, main.getString(R.string.language))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("android.settings.APP_LOCALE_SETTINGS", intent.action)
        assertEquals("package:" + main.packageName, intent.dataString)
    }

    /**
     * Outside Chinese, the feedback row opens the app's page in the store, to rate it: the
     * in-app web page gets the store link (which it hands on to the store app) and the row's title.
     */
    @Test
    fun theFeedbackRowOpensTheStorePage() {
        val main = SettingsTab.open()
        SettingsTab.tap(main, main.getString(R.string.feedback))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(app.screens.WebViewActivity::class.java.name, intent.component?.className)
        val url = intent.getStringExtra("key_web_url")!!
        assertTrue(url, url.startsWith("market://"))
        assertTrue(url, url.endsWith("details?id=" + main.packageName))
        assertEquals(main.getString(R.string.feedback), intent.getStringExtra("key_web_title"))
    }

    /** The widget row lists the widgets; a chosen one is offered to the home screen to pin. */
    @Test
    fun theWidgetRowPinsAWidget() {
        val manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        val main = SettingsTab.open()
        SettingsTab.tap(main, main.getString(R.string.widget_add_title))
        assertTrue(ScreenHost.screenTexts().any { it.startsWith(main.getString(R.string.quick_add)) })
        // The dialog's first item, the quick-actions widget.
        val list = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        list.performItemClick(list.getChildAt(0), 0, 0L)
        ScreenHost.settle()
        assertEquals(1, manager.getAppWidgetIds(ComponentName(main, QuickActionWidget::class.java)).size)
    }

    /**
     * Deleting all data, confirmed twice (the second time under "Notice"), empties the database
     * and the settings and restarts the app.
     */
    @Test
    fun deletingAllDataEmptiesTheAppAndRestartsIt() {
        val currency = CurrencyRepository.standardCurrency
        val cash = Account2(0L, 0, 0L, Name("", "Cash"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val cashId = runBlocking { AccountRepository.saveAccounts(arrayOf(cash)) }.last()
        val bill = Bill(
            0L, 0, true, 0, System.currentTimeMillis(), currency, "9.90", null, "Food", "Lunch", "to be deleted", null, 1L, cashId, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(bill)) }
        runBlocking { dataStore.putString("key_settings_probe", "kept until deleted") }

        val main = SettingsTab.open()
        SettingsTab.tap(main, main.getString(R.string.delete_all_data))
        ScreenHost.click(main.getString(R.string.delete_all_button))
        // It asks again, under "Notice".
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Notice") })
        assertFalse(texts.toString(), texts.any { it.startsWith("Move  ") })
        ScreenHost.click(main.getString(R.string.delete_all_button))
        Thread.sleep(300)
        ScreenHost.settle()

        val bills = runBlocking(Dispatchers.IO) { AppDatabase.getInstance().categoryDao().getAllBills() }
        assertTrue(bills.toString(), bills.isEmpty())
        assertEquals("", runBlocking { dataStore.readString("key_settings_probe", "") })
        assertEquals(PhoenixActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
