package app.appsettings
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.readBoolean
import app.billing.settings.OptionsListFragment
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

/**
 * The keypad's part: the keypad buttons page, shown over the settings screen as its entry
 * shows it (ViewUtils.showFragment(new OptionsListFragment(), screen, 2131296672, true, true, true,
 * null)): four rows (tag, claim, mark, rebate), all shown at first; a tap on the tag row's title
 * hides the keypad's tag button (the setting the bill keypad reads), and the page opened again
 * shows it hidden.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KeypadButtonsHideTest {
    private fun open(host: SettingsHost): RecyclerView {
        ViewUtils.showFragment(OptionsListFragment(), host, 2131296672, true, true, true, null)
        TestSteps.waitForTheStore()
        val page = host.supportFragmentManager.fragments.filterIsInstance<OptionsListFragment>().single()
        return page.requireView().findViewById(R.id.swipeRecyclerView2)!!
    }

    private fun RecyclerView.hidden(row: Int): Boolean {
        val mark = findViewHolderForAdapterPosition(row)!!.itemView.findViewById<ImageView>(R.id.stats_right_icon)!!
        return shadowOf(mark.drawable).createdFromResId == R.drawable.riv_filter_active
    }

    @Test
    fun theKeypadsTagButtonIsHidden() {
        val host = Robolectric.buildActivity(SettingsHost::class.java).setup().get()
        var list = open(host)
        assertEquals(4, list.adapter!!.itemCount)
        assertFalse(list.hidden(0))
        ScreenHost.click("Tag")
        TestSteps.waitForTheStore()
        assertTrue(list.hidden(0))
        runBlocking(Dispatchers.IO) { assertTrue(dataStore.readBoolean("key_keyboard_hide_add_tag", false)) }

        ScreenHost.click("backButton")
        TestSteps.waitForTheStore()
        list = open(host)
        assertTrue(list.hidden(0))
        assertFalse(list.hidden(1))
    }
}
