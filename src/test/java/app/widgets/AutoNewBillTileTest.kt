package app.widgets
import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putBoolean
import app.launch.IntentRouterActivity
import app.launch.MainActivity
import app.service.AutoNewBillShortcutIntent
import app.settings.FeatureFlags
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The auto-record quick-add tile. The quick-settings panel binds it and the user taps it:
 * while auto-record is off it opens a new bill (the intent router's NEW_BILL, on to the main
 * screen); once auto-record is on it opens the auto-record screen with type -1, the quick bill
 * picker without content.
 */
@RunWith(RobolectricTestRunner::class)
class AutoNewBillTileTest {
    @Test
    fun theTileOpensANewBillOrWithAutoRecordOnTheQuickBillPicker() {
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.queryIntentServices(Intent("android.service.quicksettings.action.QS_TILE").setPackage(app.packageName), 0)
        assertTrue(declared.any { it.serviceInfo.name == AutoNewBillShortcutIntent::class.java.name })

        val newBill = TestSteps.tapTile(AutoNewBillShortcutIntent::class.java)
        assertEquals(IntentRouterActivity::class.java.name, newBill.component?.className)
        assertEquals("NEW_BILL", newBill.action?.substringAfterLast('.'))
        val router = Robolectric.buildActivity(IntentRouterActivity::class.java, newBill).create().get()
        assertEquals(MainActivity::class.java.name, shadowOf(router).nextStartedActivity.component?.className)

        runBlocking { dataStore.putBoolean(FeatureFlags.KEY_ACCESSIBILITY_ENABLED, true) }
        val quickAdd = TestSteps.tapTile(AutoNewBillShortcutIntent::class.java)
        assertEquals("app.screens.AutoNewBillActivity", quickAdd.component?.className)
        assertEquals(-1, quickAdd.getIntExtra("key_auto_new_bill_type", 0))
        assertTrue(quickAdd.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
