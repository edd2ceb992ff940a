package app.widgets

import app.bills.TemplateData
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

/**
 * Record from a template: what the templates widget sends on a tap (NEW_TEMPLATE with the
 * template's id) reaches the main screen, which opens the bill editor filled from that template;
 * OK records a bill from it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TemplateWidgetTapTest {
    @Test
    fun theWidgetsTapRecordsABillFromTheTemplate() {
        TemplateData.store()
        val template = TemplateData.bills().single { it.secondCategory == "Bonus" }
        val app = RuntimeEnvironment.getApplication()
        ScreenHost.start(
            Intent(app, IntentRouterActivity::class.java).setAction("daak.intent.action.NEW_TEMPLATE")
                .putExtra("key_bill_id", template.billId)
        )
        ScreenHost.start(shadowOf(app).nextStartedActivity)
        ScreenHost.settle()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.contains("300") })
        ScreenHost.click("range_label")

        val bonus = TemplateData.billsWhen { b -> b.count { it.secondCategory == "Bonus" } == 2 }.filter { it.secondCategory == "Bonus" }
        assertEquals(bonus.toString(), 2, bonus.size)
        assertEquals(1, bonus.count { it.sourceType == 0 && it.billType == 1 && it.moneyNum.toDouble() == 300.0 })
    }
}
