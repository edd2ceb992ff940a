/*
 * Groups the view model's bills on Dispatchers.IO, then compares keys derived from the adapter's
 * old items with keys from the grouped list. It submits the grouped list and shows the
 * StateLayout's CONTENT state when the adapter has items, or its EMPTY state otherwise. The scroll
 * decision is made before submitList, because the first visible position must come from the list
 * as it was.
 */
package app.ui4

import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.util.CalendarUtils
import app.events.BillEvent
import app.ledger.state.BillGroupingCoroutine
import com.drake.statelayout.StateLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListRefreshJob(
    val host: CalendarFragment,
    val viewModel: BillEvent
) {
    suspend fun run() {
        val items = viewModel.bills
        val swipeMenuRecyclerView = host.binding.recyclerView
        val grouped = withContext(Dispatchers.IO, BillGroupingCoroutine(items)) as List<*>
        val oldItems = CalendarUtils.getAdapterItems(swipeMenuRecyclerView)
        // With no adapter items, oldKeys is null, so any new key value counts as a change.
        val oldKeys = oldItems?.let { k6.j_2.Z(it) }
        val newKeys = k6.j_2.Z(grouped)
        val hasChanged = oldKeys != newKeys
        // Jump back to the top only when the items changed while the list was showing its first item
        var shouldScrollToTop = false
        if (hasChanged) {
            val layoutManager = swipeMenuRecyclerView.layoutManager as? LinearLayoutManager
            val firstVisible = layoutManager?.Y0()
            // A missing layout manager, or one that is not a LinearLayoutManager, never triggers
            // the scroll.
            shouldScrollToTop = firstVisible != null && firstVisible == 0
        }
        CalendarUtils.submitList(swipeMenuRecyclerView, grouped)
        val binding = host.binding
        val items2 = CalendarUtils.getAdapterItems(swipeMenuRecyclerView)
        val stateLayout = binding.root as StateLayout
        // An adapter that yields null or no items after the submit shows the EMPTY state.
        if (items2 != null && !items2.isEmpty()) {
            stateLayout.g(R3.e_2.CONTENT, null)
            stateLayout.c = true
        } else {
            stateLayout.g(R3.e_2.EMPTY, null)
        }
        if (shouldScrollToTop) {
            swipeMenuRecyclerView.e0(0)
        }
    }
}
