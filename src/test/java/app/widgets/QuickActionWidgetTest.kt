package app.widgets
import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import app.R
import app.ScreenHost
import app.launch.IntentRouterActivity
import app.launch.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import widget.QuickActionWidget

/**
 * The quick-actions widget on the home screen. The launcher binds it and the provider's update
 * lays out its four buttons; a tap on each opens the intent router with its action, and the router
 * hands the action on to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class QuickActionWidgetTest {
    @Test
    fun theQuickActionButtonsOpenTheBillEntries() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(QuickActionWidget::class.java, R.layout.widget_quick_action)
        ScreenHost.settle()
        val view = widgets.getViewFor(id)!!

        val buttons = listOf(
            R.id.widget_expense to "NEW_BILL",
            R.id.widget_income to "NEW_BILL_INCOME",
            R.id.widget_transfer to "NEW_BILL_TRANS",
            R.id.widget_template to "TEMPLATE",
        )
        val labels = buttons.map { (button, _) -> view.findViewById<TextView>(button)!!.text.toString() }
        assertEquals(listOf("Expense", "Income", "Transfer", "Template"), labels)

        for ((button, action) in buttons) {
            view.findViewById<View>(button)!!.performClick()
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(IntentRouterActivity::class.java.name, opened.component?.className)
            assertEquals(action, opened.action?.substringAfterLast('.'))

            val router = Robolectric.buildActivity(IntentRouterActivity::class.java, opened).create().get()
            val main = shadowOf(router).nextStartedActivity
            assertEquals(MainActivity::class.java.name, main.component?.className)
            assertEquals(action, main.getStringExtra("key_inner_action")?.substringAfterLast('.'))
            assertTrue(router.isFinishing)
        }
    }
}
