package app.appsettings
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.readBoolean
import app.bill.ui2.SettingsFragment
import app.bill2.MainUiState
import app.launch.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Me tab's Edit turns the page's edit mode on and off and stores it (it did nothing). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditModeTest {
    @Test
    fun editTurnsTheModeOnAndOff() {
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("main_tab_statistics")
        val page = main.pagerAdapter!!.fragments[1] as SettingsFragment
        fun mode() = (page.getViewModel().readOnlyState.value as MainUiState).editMode
        fun stored() = runBlocking { dataStore.readBoolean("key_func_header_collapse", false) }
        val before = mode()
        TestSteps.tapOnSettingsPage(main, "Edit")
        TestSteps.waitFor { stored() != before && mode() != before }
        assertTrue(stored() != before && mode() != before)
        TestSteps.tapOnSettingsPage(main, "Edit")
        TestSteps.waitFor { stored() == before && mode() == before }
        assertTrue(stored() == before && mode() == before)
    }
}
