package app.appsettings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.readInt
import app.launch.MainActivity
import app.settings.ColorPaletteFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The Me tab's info row opens the tab-icon-set sheet (it did nothing): a tapped set is stored as
 * the main screen's tab icons and marked in the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TabIconSetsTest {
    @Test
    fun theInfoRowsSheetStoresTheTappedSet() {
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("main_tab_statistics")
        TestSteps.tapOnSettingsPage(main, "Tab icons")
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<ColorPaletteFragment>().single()
        val list = sheet.binding.recyclerView
        assertEquals(9, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.iconView)!!.performClick()
        TestSteps.waitFor { runBlocking { dataStore.readInt("key_main_tab_icon_ids_index", 0) } == 2 }
        TestSteps.waitFor { sheet.selectedIndex == 2 }
        ScreenHost.settle()
        assertEquals(View.VISIBLE, mark(list, 2))
        assertEquals(View.GONE, mark(list, 0))
    }

    private fun mark(list: RecyclerView, row: Int) =
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.five_image_badge)!!.visibility
}
