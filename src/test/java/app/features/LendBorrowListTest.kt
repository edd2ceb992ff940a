package app.features
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import app.R
import app.ScreenHost
import app.screens.FrameHostActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Lend/borrow bills stored through the app's DAO; the list opened as the app opens it (an
 * intent to FrameHostActivity with key_bill_type 5, lent) shows each person once with what is
 * still out, and the lent and borrowed totals on the two choice cards (the chosen one's texts
 * white, the other's readable on its faint colour); a choice of "Borrowed" shows the people the
 * user borrowed from. Ended bills stay out. The "Finished" link opens the
 * same list in its ended mode, which shows the people whose loans are closed (Dan's ended loan of
 * 999) and not the open ones. (Each test stores the bills afresh.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LendBorrowListTest {
    @Test
    fun theListShowsPeopleWithTheirTotals() {
        LendBorrowBills.store()

        val intent = Intent(RuntimeEnvironment.getApplication(), FrameHostActivity::class.java)
            .putExtra("key_bill_type", 5)
        val activity = ScreenHost.start(intent)
        ScreenHost.settle()
        val png = File("target/start/lend-borrow-list-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)
        assertFalse(activity.isFinishing)

        val texts = ScreenHost.screenTexts()
        // Texts are named by the view a click on them reaches: a person's texts by their card.
        fun shows(text: String, id: String) = texts.any { it == "$text  (#$id)" }
        // Ana: 100 - 30 back + 50; Ben: 20; all lent: 140; borrowed: 80.
        assertTrue(texts.toString(), shows("Ana", "card"))
        assertTrue(texts.toString(), shows("120.00", "card"))
        assertTrue(texts.toString(), shows("Records: 2", "card"))
        assertTrue(texts.toString(), shows("Ben", "card"))
        assertTrue(texts.toString(), shows("20.00", "card"))
        assertTrue(texts.toString(), shows("140.00", "settings_first_card"))
        assertTrue(texts.toString(), shows("80.00", "dual_choice_layout_second_card"))
        assertFalse(texts.toString(), texts.any { it.startsWith("Dan") || it.startsWith("Cy") })

        // The chosen "Lent" card's texts are white on its full colour; the other card's ("Borrowed",
        // on a faint colour) take the theme's text colour, so they stay readable.
        fun colour(id: Int) = activity.findViewById<TextView>(id)!!.currentTextColor
        assertEquals("Lent", activity.findViewById<TextView>(R.id.first_value_text)!!.text.toString())
        assertEquals(Color.WHITE, colour(R.id.first_label))
        assertNotEquals(Color.WHITE, colour(R.id.second_value_text))
        assertNotEquals(Color.WHITE, colour(R.id.second_label))

        ScreenHost.click("Borrowed")
        val borrowed = ScreenHost.screenTexts()
        assertTrue(borrowed.toString(), borrowed.any { it == "Cy  (#card)" })
        assertTrue(borrowed.toString(), borrowed.any { it == "80.00  (#card)" })
        assertFalse(borrowed.toString(), borrowed.any { it.startsWith("Ana") })
    }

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
