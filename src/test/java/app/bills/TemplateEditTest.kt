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
 * Change a template: the user picks a template in the templates sheet, types a new amount in
 * the editor and taps its Save button; the template itself is changed (no bill is recorded).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TemplateEditTest {
    @Test
    fun theEditorsSaveButtonChangesTheTemplate() {
        TemplateData.store()
        val coffeeId = TemplateData.bills().single { it.secondCategory == "Coffee" }.billId
        val app = RuntimeEnvironment.getApplication()
        ScreenHost.start(Intent(app, IntentRouterActivity::class.java).setAction("daak.intent.action.TEMPLATE"))
        ScreenHost.start(shadowOf(app).nextStartedActivity)
        ScreenHost.settle()
        ScreenHost.click("Food / Coffee")
        ScreenHost.click("AC")
        for (key in listOf("key_card5", "key_card14")) ScreenHost.click(key)
        ScreenHost.screenshot(File("target/start/template-edit.png"))
        ScreenHost.click("delete_text")

        val coffee = TemplateData.billsWhen { b -> b.any { it.secondCategory == "Coffee" && it.moneyNum.toDouble() == 40.0 } }
            .filter { it.secondCategory == "Coffee" }
        assertEquals(coffee.toString(), 1, coffee.size)
        assertEquals(coffeeId, coffee.single().billId)
        assertEquals(1, coffee.single().sourceType)
        assertEquals(40.0, coffee.single().moneyNum.toDouble(), 0.001)
    }
}
