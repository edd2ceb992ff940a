/*
 * Turns flow emissions into updates of a CarouselView. Type 0 treats each value as a visibility
 * flag, and any other type treats it as the list to bind into the view pager.
 */
package app.budget.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.BindingAdapter as ItemAdapter
import app.launch.ItemRunnable
import app.account2.BudgetStore
import app.ui3.CarouselView
import app.calendar.util.ViewUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ItemsCollector(val view: CarouselView, val type: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val visibility = value as Boolean
                val adapter = (view.binding.viewPager as ViewPager2).adapter
                // The view is hidden when the pager has no adapter or no items, or when the flag
                // is false.
                view.visibility = if (adapter?.itemCount ?: 0 <= 0 || !visibility) View.GONE else View.VISIBLE
            }
            else -> {
                bindItems(value as List<*>)
            }
        }
    }

    suspend fun bindItems(items: List<*>) {
        // An empty list hides the view and skips all pager work.
        if (items.isEmpty()) {
            view.visibility = View.GONE
            return
        }
        // A stored boolean, read on the IO dispatcher, decides whether a non-empty list is shown.
        view.visibility = if (withContext(Dispatchers.IO) { BudgetStore.readBoolean(2) }) View.VISIBLE else View.GONE
        val viewPager = view.binding.viewPager as ViewPager2
        viewPager.layoutParams = (viewPager.layoutParams as ViewGroup.LayoutParams).apply {
            // The height is 90dp for several items and 80dp for a single one.
            height = if (items.size > 1) ViewUtils.dpToPx(90.0F, null).toInt() else ViewUtils.dpToPx(80.0F, null).toInt()
        }
        (viewPager.adapter as? ItemAdapter)?.submitList(items)
        // Posting defers ItemRunnable until the pager has handled the new height and list.
        viewPager.post(ItemRunnable(viewPager, view, items))
    }
}
