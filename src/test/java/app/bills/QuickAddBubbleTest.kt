package app.bills
import android.content.Intent
import android.provider.Settings
import android.view.View
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.readBoolean
import app.launch.MainActivity
import app.screens.ConfigSwitchActivity
import app.ui.binding.SwitchItemBinding
import app.util3.FunctionMenu
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings
import java.io.File

/**
 * The quick-add bubble. The settings tab's function menu ("Quick-add bubble") opens its
 * settings screen, which explains its switch; the user turns the bubble on (stored; the system's
 * overlay page is asked for), Android grants the overlay permission, and a tap on the
 * floating-window card shows the bubble over the screen. A tap on the
 * bubble opens the quick-add picker (a new expense on the first account). Turned off, the bubble
 * goes and the setting is stored as off.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class QuickAddBubbleTest {
    private fun stored() = runBlocking { dataStore.readBoolean("key_quick_new_bill_float", false) }

    private fun bubbleShown() = ScreenHost.windows().any { it.findViewById<View>(R.id.show_floating_bill_job_image_two)?.isShown == true }

    @Test
    fun theBubbleIsTurnedOnShownTappedAndTurnedOff() {
        val app = RuntimeEnvironment.getApplication()
        TestSteps.storeFoodLunch()
        TestSteps.storeWallet()

        // The function menu's entry for the bubble's screen, under the name the menu gives it.
        Utils.init(app)
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("main_tab_statistics")
        val entry = FunctionMenu.entries().single { it.activityCls == ConfigSwitchActivity::class.java.name }
        // Named as the bubble, not as a second "Pre-order".
        assertEquals("Quick-add bubble", main.getString(entry.titleResId))
        TestSteps.tapOnSettingsPage(main, main.getString(entry.titleResId))
        val opened = shadowOf(main).nextStartedActivity
        assertNotNull("the entry started no activity", opened)
        assertEquals(ConfigSwitchActivity::class.java.name, opened.component?.className)

        val screen = ScreenHost.start(opened) as ConfigSwitchActivity
        val switch = (screen.binding.switchItem as SwitchItemBinding).toggleSwitch
        assertFalse(switch.isChecked)
        assertTrue(ScreenHost.screenTexts().any { it.startsWith(app.getString(R.string.overlay_not_allowed)) })
        // The screen explains its switch.
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Turn on to use this feature") })
        assertFalse(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("One day before") })

        // On: stored, and without the permission the system's overlay page is asked for.
        ScreenHost.click("icon_title_material_switch")
        assertTrue(switch.isChecked)
        assertTrue(stored())
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(screen).nextStartedActivity?.action)
        assertFalse(bubbleShown())

        // Android grants it; back on the screen the floating-window card shows the bubble.
        ShadowSettings.setCanDrawOverlays(true)
        ScreenHost.click("config_switch_title_text")
        assertTrue(ScreenHost.screenTexts().any { it.startsWith(app.getString(R.string.overlay_allowed)) })
        assertTrue(bubbleShown())
        ScreenHost.screenshot(File("target/start/quick-add-bubble-test.png"))

        // A tap on the bubble opens the quick-add picker: a new expense on the first account.
        ScreenHost.click("show_floating_bill_job_image_two")
        val quickAdd = shadowOf(app).nextStartedActivity
        assertEquals("app.screens.AutoNewBillActivity", quickAdd?.component?.className)
        assertEquals(-1, quickAdd.getIntExtra("key_auto_new_bill_type", 0))
        val picker = ScreenHost.start(quickAdd)
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Wallet") && it.contains("#muyzahware") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Lunch") })
        ScreenHost.click(app.getString(R.string.close))
        assertTrue(picker.isFinishing)

        // Off: the bubble goes, and the setting is stored.
        ScreenHost.click("icon_title_material_switch")
        assertFalse(switch.isChecked)
        assertFalse(stored())
        assertFalse(bubbleShown())
    }
}
