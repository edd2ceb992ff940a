package app.appsettings
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ScreenHost
import app.backup.dataStore
import app.backup.readString
import app.bill.ui2.HomeHeaderFuncsFragment
import app.TestSteps
import app.bill.ui2.SettingsFragment
import app.bill2.NavigationItem
import app.launch.MainActivity
import app.ui.binding.SwitchItemBinding
import com.blankj.utilcode.util.Utils
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The home-header functions page (the settings tab's header-functions row): the functions
 * are turned on for the bill page's header and one of them is switched off; the choice is stored,
 * and the bill page's header then shows the functions left on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeHeaderFuncsTest {
    @Test
    fun theHeaderFunctionsAreChosenStoredAndShown() {
        Utils.init(RuntimeEnvironment.getApplication())
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("main_tab_statistics")
        val settings = main.pagerAdapter!!.fragments[1] as SettingsFragment
        TestSteps.tapOnSettingsPage(main, (settings.binding.payload as SwitchItemBinding).titleText.text.toString())
        val page = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomeHeaderFuncsFragment>().single()
        val list = page.binding.recycler as RecyclerView
        val items = (list.adapter as BindingAdapter).models!!.map { it as NavigationItem }
        assertTrue(items.size > 2)
        assertTrue(items.all { it.expanded })

        // On for the bill page's header (the options button's one choice).
        MoreSettings.tap("edit_title")
        val options = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        assertEquals("Show functions in the bill page's header", options.adapter.getItem(0).toString())
        options.performItemClick(options.getChildAt(0), 0, 0L)
        ScreenHost.settle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        ScreenHost.settle()

        // The first function switched off; the list is stored when the page comes back to the front.
        val first = items[0]
        val title = first.title.ifEmpty { main.getString(first.titleResId) }
        tapRow(page.requireView(), title)
        page.onPause()
        page.onResume()
        var stored = ""
        TestSteps.waitFor { stored = runBlocking { dataStore.readString("key_home_header_funcs_set", "") }; stored.contains("\"enable\":true") && stored.contains("false") }
        assertTrue(stored, stored.contains("\"enable\":true"))
        assertTrue(stored, stored.contains("{\"first\":${first.id},\"second\":false}"))
        ScreenHost.screenshot(java.io.File("target/start/charts-header-funcs.png"))

        // The app opened again: its bill page's header lists the functions left on.
        val again = ScreenHost.start(ScreenHost.launcherIntent())
        ScreenHost.settle()
        val header = findHeader((again as MainActivity).pagerAdapter!!.fragments[0].requireView()) ?: throw AssertionError("the bill page has no header functions")
        val shown = (header.adapter as BindingAdapter).models!!.map { (it as NavigationItem).id }
        assertEquals(items.drop(1).map { it.id }, shown)
    }

    /** Taps the page's row that shows [title] (the page lies over the settings tab, which shows the same titles). */
    private fun tapRow(pageView: android.view.View, title: String) {
        fun find(view: android.view.View): android.view.View? {
            if ((view as? TextView)?.text?.toString() == title) return view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        var row: android.view.View = find(pageView) ?: throw AssertionError("the page shows no '$title'")
        while (row.id != app.R.id.main) row = row.parent as android.view.View
        row.performClick()
        ScreenHost.settle()
    }

    /** The bill page's header list: the list whose rows are functions. */
    private fun findHeader(view: android.view.View): RecyclerView? {
        if (view is RecyclerView && (view.adapter as? BindingAdapter)?.models?.firstOrNull() is NavigationItem) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findHeader(view.getChildAt(i))?.let { return it }
        return null
    }
}
