package app.appsettings
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import app.TestSteps
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.R
import app.ScreenHost
import app.billing.settings.OptionsListFragment
import app.billing.settings.SwipeMenuFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * With the dark theme chosen on the settings tab, the pages that "More settings" opens
 * over its list (the bill types and the keypad buttons) cover that list with their own background
 * instead of showing its rows through their texts; the VIP page that its fingerprint lock opens
 * (VIP only) draws its texts readably on its page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DarkSettingsPagesTest {
    @After
    fun back() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    private fun opaque(page: Fragment) = ((page.requireView().background as? ColorDrawable)?.color?.let { Color.alpha(it) } ?: 0) > 250

    /** Scrolls the screen's row showing [text] into view and taps it. */
    private fun tapRow(screen: FragmentActivity, text: String) {
        var row: View = SettingsTab.find(screen.window.decorView, text) ?: throw AssertionError("no row '$text'")
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        ScreenHost.settle()
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        ScreenHost.settle()
    }

    @Test
    fun theMoreSettingsPagesCoverTheListInTheDarkTheme() {
        var main = SettingsTab.open()
        SettingsTab.tap(main, main.getString(R.string.settings_theme_dark))
        TestSteps.waitFor { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        main = SettingsTab.open()
        SettingsTab.tap(main, main.getString(R.string.settings_more))
        val more = ScreenHost.start(shadowOf(main).nextStartedActivity) as FragmentActivity

        tapRow(more, main.getString(R.string.settings_bill_types))
        assertTrue("the bill types page shows the list under it", opaque(more.supportFragmentManager.fragments.filterIsInstance<SwipeMenuFragment>().single()))
        more.onBackPressedDispatcher.onBackPressed()
        ScreenHost.settle()

        tapRow(more, main.getString(R.string.settings_keypad_buttons))
        assertTrue("the keypad buttons page shows the list under it", opaque(more.supportFragmentManager.fragments.filterIsInstance<OptionsListFragment>().single()))
        more.onBackPressedDispatcher.onBackPressed()
        ScreenHost.settle()

        // The fingerprint lock needs VIP: the VIP page opens, its texts readable on its dark page.
        tapRow(more, "Lock with fingerprint")
        TestSteps.waitFor { TestSteps.vipPage() != null }
        val vip = TestSteps.vipPageRoot(TestSteps.vipPage()!!)
        var holder: View = vip
        while (holder.background == null) holder = holder.parent as View
        val page = Color.luminance((holder.background as ColorDrawable).color)
        val restore = SettingsTab.find(vip, main.getString(R.string.vip_page_restore)) as TextView
        val text = Color.luminance(restore.currentTextColor)
        val contrast = (maxOf(text, page) + 0.05f) / (minOf(text, page) + 0.05f)
        assertTrue("the VIP page's texts hardly stand out from its page (contrast $contrast)", contrast >= 3f)
    }
}
