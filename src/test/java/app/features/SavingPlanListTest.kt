package app.features
import android.content.Intent
import app.ScreenHost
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
 * J51: saving plans stored through the app's DAO; the list opened as the app's menu opens it (an
 * intent to CouponListActivity) shows the plans that have started with what is saved and the
 * progress, and the counts on the two choice cards; a choice of "Not started" shows the plan that
 * starts later. Ended plans stay out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavingPlanListTest {
    @Test
    fun theListShowsStartedAndLaterPlans() {
        SavingPlans.store()

        val activity = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), CouponListActivity::class.java))
        ScreenHost.settle()
        val png = File("target/start/saving-plan-list-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)
        assertFalse(activity.isFinishing)

        var texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it == "Holiday  (#card)" })
        assertTrue(texts.toString(), texts.any { it == "25.0%  (#card)" })
        assertTrue(texts.toString(), texts.any { it == "29 days left  (#card)" })
        assertTrue(texts.toString(), texts.any { it.matches(Regex(".*250 of .*1,000  \\(#card\\)")) })
        // The choice cards count the started plans and those that start later.
        assertTrue(texts.toString(), texts.containsAll(listOf("Started  (#settings_first_card)", "1  (#settings_first_card)")))
        assertFalse(texts.toString(), texts.any { it.startsWith("New car") || it.startsWith("Old plan") })

        ScreenHost.click("Not started")
        texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it == "New car  (#card)" })
        assertFalse(texts.toString(), texts.any { it.startsWith("Holiday") || it.startsWith("Old plan") })
    }
}
