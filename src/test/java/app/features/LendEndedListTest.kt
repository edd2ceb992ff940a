package app.features
import android.content.Intent
import app.ScreenHost
import app.features.LendBorrowBills
import app.screens.FrameHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The lend/borrow list's "Finished" link opens the same list in its ended mode, which shows the
 * people whose loans are closed (Dan's ended loan of 999) and not the open ones.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LendEndedListTest {
    @Test
    fun theFinishedLinkShowsTheEndedLoans() {
        LendBorrowBills.store()
        val list = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FrameHostActivity::class.java).putExtra("key_bill_type", 5))
        ScreenHost.settle()
        ScreenHost.click("Finished")
        val ended = shadowOf(list).nextStartedActivity
        assertNotNull("the link started no activity", ended)
        assertEquals(FrameHostActivity::class.java.name, ended.component?.className)
        assertTrue(ended.getBooleanExtra("key_lend_borrow_ended_mode", false))

        val endedList = ScreenHost.start(ended)
        ScreenHost.settle()
        val texts = ArrayList<String>()
        fun collect(view: android.view.View) {
            if (!view.isShown) return
            if (view is android.widget.TextView) texts.add(view.text.toString())
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(endedList.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Finished", "Dan", "999.00")))
        assertFalse(texts.toString(), texts.any { it == "Ana" || it == "Ben" })
    }
}
