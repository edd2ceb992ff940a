package app.appsettings
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.readBoolean
import app.billing.settings.SwipeMenuFragment
import app.calendar.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The bill types page, shown over the settings screen as its entry shows it
 * (ViewUtils.showFragment(new SwipeMenuFragment(), screen, 2131296672, true, true, true, null)):
 * three rows, one per bill type that can be hidden, all shown at first; a tap on a row's title
 * marks it hidden and stores that, a second tap shows it again; the page opened again marks what
 * was stored.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BillTypesHideTest {
    private fun open(host: SettingsHost): RecyclerView {
        ViewUtils.showFragment(SwipeMenuFragment(), host, 2131296672, true, true, true, null)
        TestSteps.waitForTheStore()
        val page = host.supportFragmentManager.fragments.filterIsInstance<SwipeMenuFragment>().single()
        return page.requireView().findViewById(R.id.swipe_menu_list)!!
    }

    private fun RecyclerView.hidden(row: Int): Boolean {
        val mark = findViewHolderForAdapterPosition(row)!!.itemView.findViewById<ImageView>(R.id.stats_right_icon)!!
        return shadowOf(mark.drawable).createdFromResId == R.drawable.riv_filter_active
    }

    @Test
    fun aBillTypeIsHiddenAndShownAgain() {
        val host = Robolectric.buildActivity(SettingsHost::class.java).setup().get()
        var list = open(host)
        assertEquals(3, list.adapter!!.itemCount)
        assertFalse(list.hidden(0) || list.hidden(1) || list.hidden(2))
        ScreenHost.screenshot(File("target/start/bill-types-hide-test.png"))

        val second = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.info_view)!!
        ScreenHost.click("Balance adjustment")
        val third = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.info_view)!!
        ScreenHost.click("Debt adjustment")
        TestSteps.waitForTheStore()
        assertTrue(list.hidden(1))
        assertTrue(list.hidden(2))
        ScreenHost.click("Debt adjustment")
        TestSteps.waitForTheStore()
        assertFalse(list.hidden(2))
        runBlocking(Dispatchers.IO) {
            assertFalse(dataStore.readBoolean("key_bill_type_settings_hide_transfer", false))
            assertTrue(dataStore.readBoolean("key_bill_type_settings_hide_upd_balance", false))
            assertFalse(dataStore.readBoolean("key_bill_type_settings_hide_upd_debt", true))
        }

        ScreenHost.click("back_button")
        TestSteps.waitForTheStore()
        list = open(host)
        assertFalse(list.hidden(0))
        assertTrue(list.hidden(1))
        assertFalse(list.hidden(2))
    }
}
