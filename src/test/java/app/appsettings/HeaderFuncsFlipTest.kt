package app.appsettings
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.readString
import app.bill.ui2.HomeHeaderFuncsFragment
import app.bill.ui2.SettingsFragment
import app.bill2.NavigationItem
import app.launch.MainActivity
import app.ui.binding.SwitchItemBinding
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * On the header-functions page (the settings tab's row) the first function switched off and
 * the page left with back: the switch is stored, without the page coming to the front again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HeaderFuncsFlipTest {
    @Test
    fun aSwitchedFunctionIsStoredWhenThePageIsLeft() {
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("main_tab_statistics")
        ScreenHost.click("icon_title_text")
        ScreenHost.settle()
        val page = main.supportFragmentManager.fragments.filterIsInstance<HomeHeaderFuncsFragment>().single()
        val list = page.binding.recycler as RecyclerView
        val first = (list.adapter as BindingAdapter).models!![0] as NavigationItem
        ScreenHost.click("main")
        main.onBackPressedDispatcher.onBackPressed()
        val off = "{\"first\":${first.id},\"second\":false}"
        TestSteps.waitFor { runBlocking { dataStore.readString("key_home_header_funcs_set", "") }.contains(off) }
        val stored = runBlocking { dataStore.readString("key_home_header_funcs_set", "") }
        assertTrue(stored, stored.contains(off))
        assertTrue(main.supportFragmentManager.fragments.none { it is HomeHeaderFuncsFragment })
    }
}
