package app.bills
import android.content.Intent
import app.ScreenHost
import app.launch.IntentRouterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The editor's Bills sheet: the new-bill shortcut opens the bill editor on the main screen;
 * its Bills button shows the templates; picking one replaces the editor by one filled from the
 * template, and OK records the bill.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class EditorBillsSheetTest {
    @Test
    fun theBillsSheetStartsTheNewBillFromATemplate() {
        TemplateData.store()
        val app = RuntimeEnvironment.getApplication()
        ScreenHost.start(Intent(app, IntentRouterActivity::class.java).setAction("daak.intent.action.NEW_BILL"))
        ScreenHost.start(shadowOf(app).nextStartedActivity)
        ScreenHost.settle()
        ScreenHost.click("delete_text")
        ScreenHost.screenshot(File("target/start/editor-bills-sheet.png"))
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Food / Lunch") })

        ScreenHost.click("Food / Lunch")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.contains("12") })
        ScreenHost.click("range_label")

        val lunch = TemplateData.billsWhen { b -> b.any { it.secondCategory == "Lunch" && it.sourceType == 0 } }
            .filter { it.secondCategory == "Lunch" && it.sourceType == 0 }
        assertEquals(lunch.toString(), 1, lunch.size)
        assertEquals(12.0, lunch.single().moneyNum.toDouble(), 0.001)
    }
}
