package app.appsettings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import app.R
import app.ScreenHost
import app.backup.dataStore
import app.backup.readInt
import app.bill.ui2.SettingsFragment
import app.bill.ui2.WebDavSettingsFragment
import app.launch.MainActivity
import app.screens.ItemListActivity
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The user's steps on the settings tab, shared by this package's tests. */
object SettingsTab {
    /** Starts the app as the launcher does (agreeing to the first start's notice) and opens the "Me" tab. */
    fun open(): MainActivity {
        Utils.init(RuntimeEnvironment.getApplication())
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("main_tab_statistics")
        return main
    }

    fun page(main: MainActivity): SettingsFragment = main.pagerAdapter!!.fragments[1] as SettingsFragment

    /** Scrolls the page until the view showing [text] is on screen, then taps it. */
    fun tap(main: MainActivity, text: String) {
        val scroll = page(main).requireView().findViewById<NestedScrollView>(R.id.nested_scroll_view)!!
        val view = find(scroll, text) ?: throw AssertionError("the page shows no '$text'")
        var top = 0
        var v: View = view
        while (v !== scroll) {
            top += v.top
            v = v.parent as View
        }
        scroll.scrollTo(0, top)
        ScreenHost.settle()
        ScreenHost.click(text)
    }

    fun find(view: View, text: String): View? {
        if ((view as? TextView)?.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}

/**
 * The main screen's second tab is the settings page; it lists its rows, its theme texts store
 * the chosen theme mode, its WebDAV row opens the WebDAV settings page, and a row that names a
 * screen opens it, as does an entry of its function menu.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTabTest {
    @Test
    fun theSettingsTabOpensItsScreens() {
        val main = SettingsTab.open()
        assertEquals(1, main.binding.pager.currentItem)
        val page = SettingsTab.page(main).requireView()
        for (row in listOf(R.string.category_count2, R.string.main_activity_label, R.string.language, R.string.feedback, R.string.delete_all_data)) {
            assertTrue(main.getString(row), SettingsTab.find(page, main.getString(row)) != null)
        }
        val png = File("target/start/settings-tab-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)

        // The theme texts: "Light" stores theme mode 0 and becomes the marked one.
        SettingsTab.tap(main, main.getString(R.string.settings_theme_light))
        assertEquals(0, runBlocking { dataStore.readInt("key_theme_mode", 2) })
        val marked = app.calendar.util.ViewUtils.getColorCompat(2131100470, 100)
        assertEquals(marked, page.findViewById<TextView>(R.id.settings_2_text)!!.currentTextColor)
        assertTrue(marked != page.findViewById<TextView>(R.id.settings_2_text_2)!!.currentTextColor)

        // The WebDAV row opens the WebDAV settings page over the main screen.
        SettingsTab.tap(main, main.getString(R.string.settings_backup))
        assertTrue((main as FragmentActivity).supportFragmentManager.findFragmentByTag("WebDavSettingsFragment") is WebDavSettingsFragment)
        val webDavTexts = ScreenHost.screenTexts()
        assertTrue(webDavTexts.toString(), webDavTexts.any { it.startsWith(main.getString(R.string.webdav_title)) })
        main.onBackPressedDispatcher.onBackPressed()
        ScreenHost.settle()

        // A row that names a screen opens it: the ledger list.
        SettingsTab.tap(main, main.getString(R.string.main_activity_label))
        assertEquals(ItemListActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        // The function menu's grid opens its screens too: lend and borrow.
        SettingsTab.tap(main, main.getString(R.string.lend_and_borrow))
        assertEquals(app.screens.FrameHostActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
