package app.bills
import android.content.Intent
import app.ScreenHost
import app.launch.IntentRouterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Save a template: in the templates sheet the user taps New; the bill editor opens for a
 * template (no date), the user types 40 and confirms; it is stored as a template, not as a bill.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TemplateSaveTest {
    @Test
    fun aNewTemplateIsStoredAsATemplate() {
        TemplateData.store()
        val app = RuntimeEnvironment.getApplication()
        ScreenHost.start(Intent(app, IntentRouterActivity::class.java).setAction("daak.intent.action.TEMPLATE"))
        ScreenHost.start(shadowOf(app).nextStartedActivity)
        ScreenHost.settle()
        ScreenHost.click("btn_refresh")
        for (key in listOf("key_card5", "key_card14")) ScreenHost.click(key)
        ScreenHost.screenshot(File("target/start/template-new.png"))
        ScreenHost.click("range_label")

        val saved = TemplateData.billsWhen { b -> b.any { it.moneyNum == "40" } }.filter { it.moneyNum == "40" }
        assertEquals(saved.toString(), 1, saved.size)
        assertEquals(1, saved.single().sourceType)
        assertEquals(0, saved.single().billType)
    }
}
