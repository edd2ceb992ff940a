package app.widgets
import android.content.Intent
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import app.R
import app.ScreenHost
import app.backup.dataStore
import app.backup.readInt
import app.screens.AccessibilitySettingsActivity
import app.settings.FeatureFlags
import app.ui.binding.SwitchItemBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The auto-record settings screen, opened as its feature entry opens it. The user turns
 * auto-record on with its switch (stored, so the accessibility service starts recording) and picks
 * the recognition type from the type card's dialog (stored, and the card shows the choice).
 */
@RunWith(RobolectricTestRunner::class)
class AutoRecordSettingsTest {
    @Test
    fun theSwitchTurnsAutoRecordOnAndTheTypeDialogStoresTheChoice() {
        val app = RuntimeEnvironment.getApplication()
        val activity = ScreenHost.start(Intent(app, AccessibilitySettingsActivity::class.java)) as AccessibilitySettingsActivity
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.any { it.startsWith(app.getString(R.string.recognize_mode_auto)) })
        assertTrue(texts.any { it.startsWith(app.getString(R.string.accessibility_disabled)) })
        val switch = (activity.binding.switchRow as SwitchItemBinding).toggleSwitch
        assertFalse(switch.isChecked)
        assertFalse(FeatureFlags.isAccessibilityEnabled())

        ScreenHost.click("icon_title_material_switch")
        assertTrue(switch.isChecked)
        assertTrue(FeatureFlags.isAccessibilityEnabled())

        ScreenHost.click("accessibility_settings_d_4")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val list: ListView = dialog.listView
        assertEquals(3, list.adapter.count)
        list.performItemClick(list.getChildAt(1), 1, list.adapter.getItemId(1))
        ScreenHost.settle()
        assertFalse(dialog.isShowing)
        assertEquals(1, runBlocking { dataStore.readInt("key_anb_account_recog_type", 0) })
        assertTrue(ScreenHost.screenTexts().any { it.startsWith(app.getString(R.string.recognize_mode_confirm)) })
    }
}
