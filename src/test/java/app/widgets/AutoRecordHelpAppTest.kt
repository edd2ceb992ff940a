package app.widgets
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ScreenHost
import app.anb.matcher.AlipayParser
import app.screens.AccessibilitySettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The auto-record settings' help link (shown in Chinese) lists the payment apps; the app picked
 * opens through its launcher. Picking the first entry, "Alipay", opens the app whose screens the
 * Alipay parser reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN")
class AutoRecordHelpAppTest {
    @Test
    fun thePickedPaymentAppOpens() {
        val app = RuntimeEnvironment.getApplication()
        // The payment app is installed with a launcher activity.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(AlipayParser.PACKAGE_NAME)
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = AlipayParser.PACKAGE_NAME; name = "$packageName.Main" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(launcher, info)

        val activity = ScreenHost.start(Intent(app, AccessibilitySettingsActivity::class.java)) as AccessibilitySettingsActivity
        ScreenHost.click("accessibility_settings_text")
        val list: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals("Alipay", list.adapter.getItem(0).toString())
        list.performItemClick(list.getChildAt(0), 0, list.adapter.getItemId(0))
        ScreenHost.settle()

        val opened = shadowOf(activity).nextStartedActivity
        assertNotNull("picking Alipay opened nothing", opened)
        assertEquals(AlipayParser.PACKAGE_NAME, opened.component?.packageName ?: opened.`package`)
    }
}
