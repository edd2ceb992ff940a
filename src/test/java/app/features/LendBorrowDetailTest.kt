package app.features
import android.content.Intent
import app.ScreenHost
import app.screens.FrameHostActivity
import app.screens.LendBorrowDetailActivity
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
import java.io.File

/**
 * In the lend/borrow list a tap on a person opens LendBorrowDetailActivity with the person,
 * the type and the ended mode; the detail shows the person's name, their bills of that type, and
 * the sums, each under its own caption: lent, came back, still out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LendBorrowDetailTest {
    @Test
    fun aTapOnAPersonShowsTheirBills() {
        LendBorrowBills.store()

        val list = ScreenHost.start(
            Intent(RuntimeEnvironment.getApplication(), FrameHostActivity::class.java).putExtra("key_bill_type", 5)
        )
        ScreenHost.settle()
        ScreenHost.click("Ana")
        val intent = shadowOf(list).nextStartedActivity
        assertNotNull("the tap on Ana started no activity", intent)
        assertEquals(LendBorrowDetailActivity::class.java.name, intent.component?.className)
        assertEquals("Ana", intent.getStringExtra("key_lend_borrow_people"))
        assertEquals(5, intent.getIntExtra("key_bill_type", -1))

        val detail = ScreenHost.start(intent)
        ScreenHost.settle()
        val png = File("target/start/lend-borrow-detail-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)
        assertFalse("the detail closed instead of showing Ana", detail.isFinishing)

        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it == "Ana  (#tv_label)" })
        assertTrue(texts.toString(), texts.any { it == "rent help  (#lend_borrow_bill_row)" })
        assertTrue(texts.toString(), texts.any { it == "train ticket  (#lend_borrow_bill_row)" })
        assertTrue(texts.toString(), texts.any { it == "100.00  (#lend_borrow_bill_row)" })
        assertFalse(texts.toString(), texts.any { it.startsWith("lunch") || it.startsWith("deposit") })
        // Lent 150, 30 came back, 120 still out.
        assertTrue(texts.toString(), texts.any { it == "150.00  (#tag)" })
        assertTrue(texts.toString(), texts.any { it == "30.00  (#lend_borrow_detail_2_main_list)" })
        assertTrue(texts.toString(), texts.any { it == "120.00  (#lend_borrow_detail_2_tabs)" })
        // The three sums have their own captions.
        for (caption in listOf("in all", "done", "still open")) assertTrue(texts.toString(), texts.any { it.startsWith(caption) })
    }
}
