package app.widgets
import android.app.Service
import android.content.Intent
import app.TestSteps
import app.launch.IntentRouterActivity
import app.launch.MainActivity
import app.service.BorrowShortcutIntent
import app.service.IncomeShortcutIntent
import app.service.InstallmentShortcutIntent
import app.service.LendShortcutIntent
import app.service.NewBillShortcutIntent
import app.service.TemplateShortcutIntent
import app.service.TransferShortcutIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The quick-settings tiles. Each tile service is bound as the system's quick-settings
 * panel binds it (with the panel's IQSService and the tile's token), the user taps the tile, the
 * panel starts the tile's PendingIntent; it opens the intent router with the tile's action, and the
 * router hands that action on to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class ShortcutTileTest {
    @Test fun newBillTile() = tap(NewBillShortcutIntent::class.java, "NEW_BILL")
    @Test fun incomeTile() = tap(IncomeShortcutIntent::class.java, "NEW_BILL_INCOME")
    @Test fun transferTile() = tap(TransferShortcutIntent::class.java, "NEW_BILL_TRANS")
    @Test fun lendTile() = tap(LendShortcutIntent::class.java, "NEW_BILL_LEND")
    @Test fun borrowTile() = tap(BorrowShortcutIntent::class.java, "NEW_BILL_BORROW")
    @Test fun installmentTile() = tap(InstallmentShortcutIntent::class.java, "NEW_BILL_INSTALLMENT")
    @Test fun templateTile() = tap(TemplateShortcutIntent::class.java, "TEMPLATE")

    private fun tap(tile: Class<out Service>, action: String) {
        val app = RuntimeEnvironment.getApplication()
        // The tile is declared for the panel in the manifest.
        val declared = app.packageManager.queryIntentServices(Intent("android.service.quicksettings.action.QS_TILE").setPackage(app.packageName), 0)
        assertTrue(declared.any { it.serviceInfo.name == tile.name && it.serviceInfo.permission == "android.permission.BIND_QUICK_SETTINGS_TILE" })

        // The panel binds the tile, the user taps it and the panel starts what the tile hands it.
        val opened = TestSteps.tapTile(tile)
        assertEquals(IntentRouterActivity::class.java.name, opened.component?.className)
        assertEquals(action, opened.action?.substringAfterLast('.'))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, opened.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))

        val router = Robolectric.buildActivity(IntentRouterActivity::class.java, opened).create().get()
        val main = shadowOf(router).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(action, main.getStringExtra("key_inner_action")?.substringAfterLast('.'))
    }
}
