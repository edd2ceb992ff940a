package app

import app.launch.MainActivity
import app.launch.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The app starts as the launcher starts it, and its main screen shows with its four tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    @Test
    fun theAppStartsOnItsMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val intent = ScreenHost.launcherIntent()
        assertEquals(MainActivity::class.java.name, intent.component?.className)

        val activity = ScreenHost.start(intent) as MainActivity
        assertTrue(MainActivity.instance === activity)
        val nav = activity.binding.bottomNav
        assertEquals(4, nav.menu.size())
        assertEquals(R.id.bill_list, nav.selectedItemId)
        val texts = ScreenHost.screenTexts()
        // The third tab carries the title of the feature it shows (the stored choice, saving plans at first).
        for (tab in listOf(R.string.main_tab_bills, R.string.main_tab_statistics, R.string.saving_plan, R.string.main_tab_assets)) {
            assertTrue(texts.any { it.startsWith(activity.getString(tab)) })
        }

        ScreenHost.click("time")
        assertEquals(R.id.time, nav.selectedItemId)
        assertEquals(3, activity.binding.pager.currentItem)

        val png = File("target/start/main-screen-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)
    }
}
