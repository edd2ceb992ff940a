/*
 * Updates a pager indicator from flow emissions, and the constructor's mode fixes how each value
 * is read. Mode 0 treats a value as a visibility flag and combines it with the pager's item count.
 * Any other mode treats it as an item list: it reloads visibility from storage, resizes the pager,
 * replaces the adapter items and posts a follow-up runnable.
 */
package app.dashboard

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.bill.view.PagerIndicator
import app.calendar.util.ViewUtils

import com.drake.brv.BindingAdapter as RecyclerSetupScope
import app.sync.BudgetDataLoader
import app.ui.util.PagerRunnable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Suspend collector that knows how to dispatch to either item-list updates or visibility updates
class ItemListCollector(
    private val view: PagerIndicator,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A non-Boolean value throws here. The view shows only when the flag is true and
                // the adapter exists and holds at least one item.
                val visible = value as Boolean
                val adapter = (view.binding.viewPager as ViewPager2).adapter
                view.visibility = if ((adapter?.itemCount ?: 0) > 0 && visible) View.VISIBLE else View.GONE
            }
            else -> updateItems(value as List<Any?>)
        }
    }

    suspend fun updateItems(items: List<Any?>) {

        // An empty list hides the view and skips the store read, so the adapter keeps its old
        // items.
        if (items.isEmpty()) {
            view.visibility = View.GONE
            return
        }

        // Visibility comes from BudgetDataLoader on Dispatchers.IO, and the result must be a
        // Boolean.
        val visibilityFromStore = withContext(Dispatchers.IO) { BudgetDataLoader.load() }
        view.visibility = if (visibilityFromStore as Boolean) View.VISIBLE else View.GONE

        val viewPager2 = view.binding.viewPager as ViewPager2
        val params = viewPager2.layoutParams
        // One item gives an 80 dp pager; two or more give 90 dp.
        val heightDp = if (items.size <= 1) 80 else 90
        params.height = ViewUtils.dpToPx(heightDp.toFloat(), null).toInt()
        viewPager2.layoutParams = params

        (viewPager2.adapter as? RecyclerSetupScope)?.setItems(items)

        // This is posted to the view's message queue, so the runnable runs later rather than
        // inside this call.
        viewPager2.post(
            PagerRunnable(
                viewPager2,
                view,
                items,
                4
            )
        )
    }
}
