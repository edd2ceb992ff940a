package app.features
import android.content.Intent
import android.view.View
import android.widget.EditText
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
 * J51/J52: in the saving plans list "New saving plan" opens the plan form; a name, a target and a
 * number of days typed there and "Add" store a plan that starts today, which the list then shows.
 * On a plan's page "Edit" opens the form with the plan; its delete removes the plan, closes the
 * page, and the list no longer shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavingPlanFormTest {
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
