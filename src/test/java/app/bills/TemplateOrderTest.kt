package app.bills
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ScreenHost
import app.launch.IntentRouterActivity
import app.sync2.TemplateSortCoroutine
import kotlinx.coroutines.runBlocking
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
 * The templates sheet's order: the user taps Edit and drags the first expense template below the
 * second (the list's ItemTouchHelper callback moves and drops it). The list shows the new order, and the saved order
 * (key_template_sort_indexes) puts the other template first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TemplateOrderTest {
    private fun titles(list: RecyclerView): List<String> = (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }.map {
        it.findViewById<android.widget.TextView>(R.id.template_row_title)!!.text.toString()
    }

    @Test
    fun aDraggedTemplateKeepsItsNewPlace() {
        TemplateData.store()
        val app = RuntimeEnvironment.getApplication()
        ScreenHost.start(Intent(app, IntentRouterActivity::class.java).setAction("daak.intent.action.TEMPLATE"))
        ScreenHost.start(shadowOf(app).nextStartedActivity)
        ScreenHost.settle()
        ScreenHost.click("row_options")
        val list = ScreenHost.windows().last().findViewById<RecyclerView>(R.id.swipe_stats)!!
        val before = titles(list)
        assertEquals(before.toString(), 2, before.size)
        val ids = runBlocking { TemplateData.bills() }.filter { it.sourceType == 1 && it.billType == 0 }
            .associate { "Food / " + it.secondCategory to it.billId }

        // The drag as the list's ItemTouchHelper runs it: the first row is moved over the second
        // and dropped (its callback, the sheet's own, is read from the helper).
        val adapter = list.adapter as com.drake.brv.BindingAdapter
        val helper = adapter.itemTouchHelper!!
        val callback = androidx.recyclerview.widget.ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(helper) as androidx.recyclerview.widget.ItemTouchHelper.Callback
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }
        val firstHolder = list.getChildViewHolder(rows[0])
        val secondHolder = list.getChildViewHolder(rows[1])
        assertTrue("rows can not be dragged in edit mode", callback.getMovementFlags(list, firstHolder) != 0)
        assertTrue(callback.onMove(list, firstHolder, secondHolder))
        callback.clearView(list, firstHolder)
        ScreenHost.settle()
        ScreenHost.screenshot(File("target/start/template-order.png"))

        var saved = emptyMap<Long, Int>()
        for (i in 0 until 30) {
            saved = runBlocking { TemplateSortCoroutine().run() }
            if (saved.size >= 2) break
            Thread.sleep(100)
            ScreenHost.settle()
        }
        assertEquals(listOf(before[1], before[0]), titles(list))
        assertEquals(saved.toString(), 0, saved[ids[before[1]]])
        assertEquals(saved.toString(), 1, saved[ids[before[0]]])
        assertTrue(ScreenHost.screenTexts().any { it.startsWith(before[1]) })
    }
}
