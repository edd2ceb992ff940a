package app.appsettings
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.readFloat
import app.backup.readInt
import app.billing.settings.PickerFragment
import app.calendar.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The keypad settings page, shown over the settings screen as its keypad entry shows it
 * (ViewUtils.showFragment(new PickerFragment(), screen, 2131296672, true, true, true, null)): it
 * marks the stored choices (normal height, layout 1 at first), a tap on another option marks it
 * and stores it (the keys the bill keypad reads), and the page opened again marks the new choices;
 * its back icon leaves it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KeypadSettingsTest {
    private fun open(host: SettingsHost): PickerFragment {
        ViewUtils.showFragment(PickerFragment(), host, 2131296672, true, true, true, null)
        TestSteps.waitForTheStore()
        return host.supportFragmentManager.fragments.filterIsInstance<PickerFragment>().single()
    }

    private fun PickerFragment.marked(id: Int): Boolean {
        val view = requireView().findViewById<ImageView>(id)!!
        val active = view.context.getDrawable(R.drawable.riv_filter_active)!!
        return shadowOf(view.drawable).createdFromResId == shadowOf(active as Drawable).createdFromResId
    }

    @Test
    fun theKeypadChoicesAreShownAndStored() {
        val host = Robolectric.buildActivity(SettingsHost::class.java).setup().get()
        var page = open(host)
        assertTrue(page.marked(R.id.height1))
        assertTrue(!page.marked(R.id.height2))
        assertTrue(page.marked(R.id.layout1))
        ScreenHost.screenshot(File("target/start/keypad-settings-test.png"))

        ScreenHost.click("Taller")
        ScreenHost.click("Layout 2")
        ScreenHost.click("Style 2")
        TestSteps.waitForTheStore()
        assertTrue(page.marked(R.id.height2))
        assertTrue(page.marked(R.id.layout2))
        assertTrue(page.marked(R.id.dot2))
        runBlocking(Dispatchers.IO) {
            assertEquals(1.15f, dataStore.readFloat("key_bill_keyboard_height_scale", 0f))
            assertEquals(1, dataStore.readInt("key_bill_keyboard_lyt_type", 0))
            assertEquals(1, dataStore.readInt("key_bill_keyboard_dot_type", 0))
        }

        // The back icon leaves the page; opened again it marks what was stored.
        ScreenHost.click("back_button")
        TestSteps.waitForTheStore()
        assertNull(host.supportFragmentManager.fragments.filterIsInstance<PickerFragment>().firstOrNull())
        page = open(host)
        assertNotNull(page.view)
        assertTrue(page.marked(R.id.height2))
        assertTrue(!page.marked(R.id.height1))
        assertTrue(page.marked(R.id.layout2))
        assertTrue(page.marked(R.id.dot2))
    }
}
