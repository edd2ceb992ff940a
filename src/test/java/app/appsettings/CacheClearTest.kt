package app.appsettings
import android.view.View
import app.R
import app.ScreenHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** A long press on the settings tab's "Delete all data" row only empties the image cache, and says so. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CacheClearTest {
    @Test
    fun aLongPressOnDeleteAllDataClearsTheImageCache() {
        val main = SettingsTab.open()
        var row: View = SettingsTab.find(SettingsTab.page(main).requireView(), main.getString(R.string.delete_all_data))!!
        while (row.id != R.id.card) row = row.parent as View
        row.performLongClick()
        ScreenHost.settle()
        assertEquals("Image cache cleared", ShadowToast.getTextOfLatestToast())
    }
}
