package app.features
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.ScreenHost
import app.screens.CouponListActivity
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Saving plans stored through the app's DAO; the list opened as the app's menu opens it (an
 * intent to CouponListActivity) shows the plans that have started with what is saved and the
 * progress, and the counts on the two choice cards; a choice of "Not started" shows the plan that
 * starts later. Ended plans stay out.
 * "New saving plan" opens the plan form; a name, a target and a number of days typed
 * there and "Add" store a plan that starts today, which the list then shows. On a plan's page
 * "Edit" opens the form with the plan; its delete removes the plan, closes the page, and the list
 * no longer shows it. (Each test stores the plans afresh.)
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

    private fun input(id: String): EditText {
        val app = RuntimeEnvironment.getApplication()
        val resId = app.resources.getIdentifier(id, "id", app.packageName)
        return ScreenHost.windows().asReversed().firstNotNullOfOrNull { it.findViewById<View>(resId) as? EditText }
            ?: throw AssertionError("no input $id is shown")
    }

    @Test
    fun aPlanIsAddedAndDeleted() {
        SavingPlans.store()
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), CouponListActivity::class.java))

        ScreenHost.click("New saving plan")
        input("et_amount").setText("Bike")
        input("et_rate").setText("600")
        input("et_name").setText("30")
        ScreenHost.settle()
        val png = File("target/start/saving-plan-form-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)
        ScreenHost.click("Add")
        var texts = ScreenHost.screenTexts()
        // Bike's card: its name, progress, what is saved of the target, the days left.
        val bike = texts.indexOf("Bike  (#card)")
        assertTrue(texts.toString(), bike >= 0)
        val card = texts.subList(bike, minOf(texts.size, bike + 4))
        // 30 days from today: the last day is 29 days away, so 28 days are left between.
        assertTrue(card.toString(), card.contains("28 days left  (#card)"))
        assertTrue(card.toString(), card.any { it.matches(Regex(".*0 of .*600  \\(#card\\)")) })

        ScreenHost.click("Holiday")
        ScreenHost.click("shop_button")
        assertTrue(input("et_amount").text.toString() == "Holiday")
        ScreenHost.click("deadline_hint")
        texts = ScreenHost.screenTexts()
        assertFalse(texts.toString(), texts.any { it.startsWith("Holiday") })
        assertTrue(texts.toString(), texts.any { it == "Bike  (#card)" })
    }
}
