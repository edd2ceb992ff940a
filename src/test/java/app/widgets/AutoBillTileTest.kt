package app.widgets
import android.widget.EditText
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putBoolean
import app.service.AutoNewBillShortcutIntent
import app.settings.FeatureFlags
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * With auto-record on, the user taps the quick-add tile; the auto-record screen opens
 * the quick bill picker with an empty expense on the first account and the first category. The
 * user types the amount 8 and taps save: the expense is stored.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AutoBillTileTest {
    @Test
    fun theTileOpensAQuickBillThatIsStoredOnSave() {
        TestSteps.storeFoodLunch()
        val walletId = TestSteps.storeWallet()
        runBlocking { dataStore.putBoolean(FeatureFlags.KEY_ACCESSIBILITY_ENABLED, true) }

        val quickAdd = TestSteps.tapTile(AutoNewBillShortcutIntent::class.java)
        assertEquals("app.screens.AutoNewBillActivity", quickAdd.component?.className)
        val screen = ScreenHost.start(quickAdd)
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Wallet") && it.contains("#muyzahware") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Lunch") })

        // The amount: tapped, typed anew in its dialog, confirmed.
        ScreenHost.click("tjslph")
        val input = ScreenHost.windows().last().let { window -> generateSequence(listOf(window)) { views ->
            views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<EditText>().first() }
        input.setText("8")
        ScreenHost.click("OK")
        assertTrue(ScreenHost.screenTexts().any { it.startsWith("8") && it.contains("#tjslph") })

        ScreenHost.click("jfet")
        val stored = TestSteps.billsAfterSave()
        assertEquals(stored.toString(), 1, stored.size)
        val bill = stored.single()
        assertEquals("8", bill.moneyNum)
        assertEquals(0, bill.billType)
        assertEquals(walletId, bill.paidAmount)
        assertEquals("Food", bill.firstCategory)
        assertEquals("Lunch", bill.secondCategory)
        assertTrue(screen.isFinishing)
    }
}
