/*
 * Reloads the grouped bills for a page on the IO dispatcher and swaps them into the list. It
 * toggles between the content and empty states, and returns to the top only when the data changed
 * while the first item was fully visible.
 */
package app.bill.ui2

import androidx.recyclerview.widget.LinearLayoutManager
import app.bill2.billGrouping
import app.event.RefreshEvent
import com.drake.brv.utils.models
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CalendarFragment2.listRefreshCoroutine(page: RefreshEvent) {
    val recyclerView = binding.swipeList
    val newData = withContext(Dispatchers.IO) { billGrouping(page.page) }
    // This is read before the new models are assigned so the comparison sees the previous list; a
    // null old list counts as changed.
    val oldData = recyclerView.models

    // Only jump back to the top when the data changed while the list was already at the top
    val scrollToTop = oldData?.toList() != newData.toList()
            && (recyclerView.layoutManager as? LinearLayoutManager)
        ?.findFirstCompletelyVisibleItemPosition() == 0
    recyclerView.models = newData

    val stateLayout = binding.frameRoot
    if (recyclerView.models?.isNotEmpty() == true) stateLayout.showContent()
    else stateLayout.showEmpty()
    if (scrollToTop) recyclerView.scrollToPosition(0)
}
