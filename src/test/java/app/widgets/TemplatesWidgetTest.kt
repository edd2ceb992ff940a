package app.widgets
import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import app.R
import app.ScreenHost
import app.account.Bill
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.launch.IntentRouterActivity
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import widget.ListWidget

/**
 * The bill templates widget. The launcher binds it; it shows the stored bill templates (not
 * the bills) by category; a tap on one asks the intent router to record a bill from that template.
 */
@RunWith(RobolectricTestRunner::class)
class TemplatesWidgetTest {
    @Test
    fun theWidgetListsTheTemplatesAndATapRecordsFromOne() {
        val app = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        fun bill(second: String, template: Int) = Bill(
            0L, template, false, 0, now, CurrencyRepository.standardCurrency, "4.50", null, "Food", second, "", null, 1L, 0L, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(listOf(bill("Coffee", 1), bill("Lunch", 1), bill("Dinner", 0)))
        }

        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(ListWidget::class.java, R.layout.layout_widget_card)
        awaitWidget { widgets.getViewFor(id)!!.findViewById<TextView>(R.id.tvw_title_0)!!.text.isNotEmpty() }
        val root = widgets.getViewFor(id)!!
        val titles = listOf(R.id.tvw_title_0, R.id.tvw_title_1, R.id.tvw_title_2)
            .map { root.findViewById<TextView>(it)!! }
        assertEquals(setOf("Coffee", "Lunch"), titles.take(2).map { it.text.toString() }.toSet())
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.rv_2)!!.visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.cl_no_data)!!.visibility)

        val coffee = titles.indexOfFirst { it.text.toString() == "Coffee" }
        root.findViewById<View>(listOf(R.id.rv_0, R.id.rv_1)[coffee])!!.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(IntentRouterActivity::class.java.name, started.component?.className)
        assertEquals("daak.intent.action.NEW_TEMPLATE", started.action)
        @Suppress("UNCHECKED_CAST")
        val stored = runBlocking(Dispatchers.IO) { AppDatabase.getInstance().categoryDao().getAllBills() as List<Bill> }
        assertEquals(stored.single { it.secondCategory == "Coffee" }.billId, started.getLongExtra("key_bill_id", -1L))
    }
}
