package app.bills
import androidx.fragment.app.FragmentActivity
import app.R
import app.ScreenHost
import app.appsettings.SettingsTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * "More settings" > "Bill types" names its three rows once each: transfers, balance
 * adjustments and debt adjustments (the third showed "Transfer" a second time).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BillTypesNamesTest {
    @Test
    fun theThreeBillTypesHaveTheirOwnNames() {
        val main = SettingsTab.open()
        SettingsTab.tap(main, main.getString(R.string.settings_more))
        val more = ScreenHost.start(shadowOf(main).nextStartedActivity) as FragmentActivity
        var row = SettingsTab.find(more.window.decorView, main.getString(R.string.settings_bill_types))!!
        row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
        ScreenHost.settle()
        while (!row.isClickable) row = row.parent as android.view.View
        row.performClick()
        ScreenHost.settle()
        val list = more.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.swipe_menu_list)!!
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.info_view)!!.text.toString() }
        assertEquals(listOf("Transfer", "Balance adjustment", "Debt adjustment"), names)
    }
}
