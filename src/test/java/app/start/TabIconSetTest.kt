package app.start
import android.graphics.drawable.StateListDrawable
import app.ScreenHost
import app.backup.dataStore
import app.backup.putInt
import app.launch.MainActivity
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The main screen's tab icons follow the stored icon set (BottomNavIconLoader): with set 2 chosen,
 * the tabs show that set's icons (full when checked, dimmed otherwise) and the
 * navigation no longer tints them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TabIconSetTest {
    @Test
    fun theBottomNavigationShowsTheChosenIconSet() {
        runBlocking { dataStore.putInt("key_main_tab_icon_ids_index", 2) }
        Utils.init(RuntimeEnvironment.getApplication())
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        val nav = main.binding.bottomNav
        val deadline = System.currentTimeMillis() + 10_000
        while (nav.itemIconTintList != null && System.currentTimeMillis() < deadline) {
            ScreenHost.settle()
        }
        assertNull(nav.itemIconTintList)
        // Tab 2's icon also follows the chosen feature (ThirdTabPage), so the set shows on the other three.
        for (i in listOf(0, 1, 3)) {
            assertTrue("tab $i: ${nav.menu.getItem(i).icon}", nav.menu.getItem(i).icon is StateListDrawable)
        }
        ScreenHost.screenshot(File("target/start/tab-icon-set-test.png"))
    }
}
