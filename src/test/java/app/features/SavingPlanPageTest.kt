package app.features
import android.content.Intent
import app.ScreenHost
import androidx.fragment.app.FragmentActivity
import app.bill.ui2.SaveMoneyPlanFragment
import app.screens.CouponListActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * In the saving plans list a tap on a plan opens its page (SaveMoneyPlanFragment, with the
 * plan's id) over the list: the plan's name, the saved balance, what went in and out, its progress
 * against the target and its records, newest first; the back icon closes the page again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavingPlanPageTest {
    @Test
    fun aTapOnAPlanShowsItsPage() {
        SavingPlans.store()
        val activity = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), CouponListActivity::class.java))
        ScreenHost.settle()
        ScreenHost.click("Holiday")
        ScreenHost.settle()
        val png = File("target/start/saving-plan-page-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)
        assertFalse(activity.isFinishing)

        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it == "Holiday  (#save_money_plan_text_3)" })
        // Saved: 300 in less 50 out, a quarter of the target.
        assertTrue(texts.toString(), texts.any { it.matches(Regex(".*250  \\(#status_view\\)")) })
        assertTrue(texts.toString(), texts.any { it.startsWith("In: ") && it.contains("300") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Out: ") && it.contains("50") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Target ") && it.contains("1,000 (25.0%)") })
        val first = texts.indexOfFirst { it.startsWith("tickets") }
        val second = texts.indexOfFirst { it.startsWith("first pay") }
        assertTrue(texts.toString(), first >= 0 && second > first)

        // The page's own back icon (the list under it has one with the same id).
        val page = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SaveMoneyPlanFragment>().single()
        page.binding.backIcon.performClick()
        ScreenHost.settle()
        assertFalse(ScreenHost.screenTexts().any { it.startsWith("In: ") })
    }
}
