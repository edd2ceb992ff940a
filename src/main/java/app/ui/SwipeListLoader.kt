/*
 * Loads swipe items on the IO dispatcher and then submits them to the fragment's swipe list.
 */
package app.ui

import app.calendar.util.CalendarUtils
import app.ui2.MainFragmentE
import com.aitsuki.swipe.SwipeMenuRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SwipeListLoader {
    suspend fun load(fragment: MainFragmentE) {
        val recyclerView = fragment.binding.recyclerView as SwipeMenuRecyclerView
        // withContext resumes on the caller's dispatcher with the loaded list, so submitList runs
        // outside IO.
        val items = withContext(Dispatchers.IO) { loadSwipeItems() }
        CalendarUtils.submitList(recyclerView, items)
    }
}
