package app.appsettings
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.R
import app.ScreenHost
import app.features.LendBorrowBills
import app.screens.FrameHostActivity
import app.screens.LendBorrowDetailActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Texts of built screens whose string ids other uses had given the wrong words. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WordingsTest {
    /** The lend/borrow detail's badge offers to return the checked lends, not to add or edit them. */
    @Test
    fun theReturnChoicesNameTheReturn() {
        LendBorrowBills.store()
        val list = ScreenHost.start(
            Intent(RuntimeEnvironment.getApplication(), FrameHostActivity::class.java).putExtra("key_bill_type", 5)
        )
        ScreenHost.settle()
        ScreenHost.click("Ana")
        val detail = ScreenHost.start(shadowOf(list).nextStartedActivity) as LendBorrowDetailActivity
        ScreenHost.settle()
        ScreenHost.click("image_two")
        ScreenHost.click(detail.resources.getResourceEntryName(detail.binding.badgeView.id))
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Lend: return all and close") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Lend: return all") && !it.contains("close") })
        assertFalse(texts.toString(), texts.any { it.startsWith("Edit Lend") || it.startsWith("Add Lend") })
    }

    /** More settings' display option 206 shows its title, not the date range's raw format. */
    @Test
    fun moreSettingsRow206ShowsItsTitle() {
        val screen = MoreSettings.open()
        ScreenHost.settle()
        // The rows further down the page are laid out but not on screen: all its texts count.
        val texts = ArrayList<String>()
        collect(screen.window.decorView, texts)
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.option_206_title)))
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.option_206_summary)))
        assertFalse(texts.toString(), texts.any { it.contains("%1\$s") })
    }

    private fun collect(view: View, texts: MutableList<String>) {
        (view as? TextView)?.let { texts.add(it.text.toString()) }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
