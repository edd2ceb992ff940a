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
import java.io.File

/**
 * List and pick: the bill templates tile opens the main screen's templates sheet, which lists
 * the stored templates of the chosen bill type (not the bills); the user picks one, the bill editor
 * opens filled from it, and OK records a new bill from it while the template stays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TemplateListTest {
    @Test
    fun theSheetListsTheTemplatesAndAPickedOneRecordsABill() {
        TemplateData.store()
        val app = RuntimeEnvironment.getApplication()
        ScreenHost.start(Intent(app, IntentRouterActivity::class.java).setAction("daak.intent.action.TEMPLATE"))
        ScreenHost.start(shadowOf(app).nextStartedActivity)
        ScreenHost.settle()
        ScreenHost.screenshot(File("target/start/template-sheet.png"))
        var texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("New") && it.endsWith("(#btn_refresh)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Food / Coffee") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Food / Lunch") })
        assertFalse(texts.toString(), texts.any { it.startsWith("Food / Dinner") })
        assertFalse(texts.toString(), texts.any { it.startsWith("Salary / Bonus") })

        ScreenHost.click("opt_ledger")
        texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Salary / Bonus") })
        assertFalse(texts.toString(), texts.any { it.startsWith("Food / Coffee") })

        ScreenHost.click("opt_cash_gift")
        ScreenHost.click("Food / Coffee")
        ScreenHost.screenshot(File("target/start/template-picked.png"))
        texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.contains("4.5") })
        ScreenHost.click("range_label")

        val coffee = TemplateData.billsWhen { b -> b.any { it.secondCategory == "Coffee" && it.sourceType == 0 } }.filter { it.secondCategory == "Coffee" }
        assertEquals(coffee.toString(), 1, coffee.count { it.sourceType == 1 })
        val recorded = coffee.singleOrNull { it.sourceType == 0 }
            ?: throw AssertionError(TemplateData.bills().joinToString { "${it.sourceType} ${it.firstCategory}/${it.secondCategory} ${it.moneyNum}" })
        assertEquals(0, recorded.billType)
        assertEquals("Food", recorded.firstCategory)
        assertEquals(4.5, recorded.moneyNum.toDouble(), 0.001)
    }
}
