/*
 * Gathers the AccountHeader entries now in the main fragment's swipe list and persists them on the
 * IO dispatcher, off the caller's thread.
 */
package app.ui

import app.calendar.util.CalendarUtils
import app.dashboard.AccountHeader
import app.ui2.MainFragmentE
import com.aitsuki.swipe.SwipeMenuRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SwipeItemsCollector {
    suspend fun collect(fragment: MainFragmentE) {
        val recyclerView = fragment.binding.recyclerView as SwipeMenuRecyclerView
        // A null adapter item list becomes an empty list, so persistAccountHeaders still runs and
        // receives no entries.
        val entries = CalendarUtils.getAdapterItems(recyclerView)?.filterIsInstance<AccountHeader>() ?: emptyList()
        withContext(Dispatchers.IO) {
            persistAccountHeaders(entries)
        }
    }
}
