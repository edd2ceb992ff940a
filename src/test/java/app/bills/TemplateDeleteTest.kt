package app.bills
import android.content.Intent
import app.ScreenHost
import app.launch.IntentRouterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Remove a template: in the templates sheet the user taps Edit, each template shows its
 * delete label, and a tap on one removes that template from the list and the database.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TemplateDeleteTest {
    @Test
    fun aTemplateIsRemovedInEditMode() {
        TemplateData.store()
        val app = RuntimeEnvironment.getApplication()
        ScreenHost.start(Intent(app, IntentRouterActivity::class.java).setAction("daak.intent.action.TEMPLATE"))
        ScreenHost.start(shadowOf(app).nextStartedActivity)
        ScreenHost.settle()
        ScreenHost.click("row_options")
        var texts = ScreenHost.screenTexts()
        assertEquals(texts.toString(), 2, texts.count { it.startsWith("Delete") })
        // The first row is the newest template's.
        val first = texts.first { it.startsWith("Food / ") }.substringBefore("  ")
        ScreenHost.click("Delete")

        val templates = TemplateData.billsWhen { b -> b.count { it.sourceType == 1 && it.billType == 0 } == 1 }
            .filter { it.sourceType == 1 && it.billType == 0 }
        assertEquals(templates.toString(), 1, templates.size)
        assertFalse(templates.any { "Food / ${it.secondCategory}" == first })
        ScreenHost.settle()
        texts = ScreenHost.screenTexts()
        assertFalse(texts.toString(), texts.any { it.startsWith(first) })
        assertTrue(texts.toString(), texts.any { it.startsWith("Food / ") })
    }
}
