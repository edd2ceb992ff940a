package app.appsettings
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ScreenHost
import app.background.Background
import app.backup.dataStore
import app.backup.readString
import app.screens.SettingsActivity2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * "More settings", the image-theme card: its chooser opens (it did nothing) with the colour and the
 * five images; a tapped image is stored and becomes the background that the screens apply.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageThemePickTest {
    /** The chosen image's cache is static: later tests of this JVM read their own stored one. */
    @After
    fun forgetTheCachedImage() {
        Background.cachedImageName = null
        Background.cachedImageId = null
    }

    @Test
    fun thePickedImageIsStoredAndApplied() {
        val activity = MoreSettings.open() as SettingsActivity2
        MoreSettings.tap(activity.resources.getResourceEntryName(activity.binding.imageCard.id))
        val list = ScreenHost.windows().last().findViewById<RecyclerView>(R.id.option_picker_list)!!
        assertEquals(6, list.adapter!!.itemCount)
        // The rows: the colour "bg", then bgimg_3, bgimg_4, ...; the third is tapped.
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.icon_pair_left_icon)!!.performClick()
        ScreenHost.settle()
        ScreenHost.screenshot(java.io.File("target/start/imgtheme-picked.png"))
        assertEquals("bgimg_4", Background.currentImageName())
        assertEquals("bgimg_4", runBlocking { dataStore.readString("key_global_bg_res_name", "bg") })
        // Closed after a pick, the chooser has the main screen rebuilt as the settings screen closes.
        ScreenHost.click("Close")
        assertTrue(activity.getViewModel().loading)
    }
}
