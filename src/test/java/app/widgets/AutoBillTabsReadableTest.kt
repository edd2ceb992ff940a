package app.widgets
import android.graphics.Color
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putBoolean
import app.service.AutoNewBillShortcutIntent
import app.settings.FeatureFlags
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The quick bill picker that the quick-add tile opens shows its chosen bill type ("Expense")
 * and chosen category ("Food") in a colour that reads on the sheet's white, as the app's other
 * sheets show their chosen tab; not in a near-white grey.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AutoBillTabsReadableTest {
    private fun chosenTabText(tabs: TabLayout): TextView {
        val view = tabs.getTabAt(tabs.selectedTabPosition)!!.view
        return (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<TextView>().single { it.isShown }
    }

    @Test
    fun theChosenTypeAndCategoryAreReadable() {
        TestSteps.storeFoodLunch()
        TestSteps.storeWallet()
        runBlocking { dataStore.putBoolean(FeatureFlags.KEY_ACCESSIBILITY_ENABLED, true) }
        ScreenHost.start(TestSteps.tapTile(AutoNewBillShortcutIntent::class.java))
        ScreenHost.settle()
        for ((id, name) in listOf(R.id.sale_selected to "Expense", R.id.sfvt to "Food")) {
            val text = chosenTabText(ScreenHost.windows().firstNotNullOf { it.findViewById<TabLayout>(id) })
            assertTrue(text.text.toString(), text.text.toString() == name)
            val contrast = ColorUtils.calculateContrast(text.currentTextColor or 0xFF000000.toInt(), Color.WHITE)
            assertTrue("'$name' is drawn in #${Integer.toHexString(text.currentTextColor)}, contrast $contrast", contrast >= 3.0)
        }
    }
}
