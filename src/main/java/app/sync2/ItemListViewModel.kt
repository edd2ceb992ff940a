/*
 * Holds a category filter state and replaces its two lists after splitting the given items on a
 * background dispatcher. Collectors read the same state through readOnlyState, which is a
 * read-only view of stateFlow.
 */
package app.sync2

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import app.bill2.CategoryFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class ItemListViewModel : ViewModel() {

    val lazyHelper: Lazy<Any> = lazy { app.settings.TagCategories }
    val stateFlow: MutableStateFlow<CategoryFilter>
    @JvmField
    val readOnlyState: StateFlow<CategoryFilter>

    init {
        stateFlow = MutableStateFlow(CategoryFilter(emptyList<Any?>(), emptyList<Any?>(), null))
        readOnlyState = stateFlow.asStateFlow()
    }

    suspend fun updateItems(items: List<Any?>) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The split runs on Dispatchers.Default and also gets the elapsed-realtime timestamp taken
        // at the start of the call. The first list becomes the active list and the second becomes
        // the classified list.
        val processed: Pair<List<Any?>, List<Any?>> = withContext(
            Dispatchers.Default,
            ItemUpdate(this, items, elapsedRealtime, null) as suspend CoroutineScope.() -> Pair<List<Any?>, List<Any?>>
        )
        val activeList = processed.first
        val classifiedList = processed.second
        
        var oldValue: CategoryFilter
        // The loop retries compareAndSet until no concurrent update has intervened. Only the two
        // lists are replaced, so any other field that was set in the meantime is kept.
        do {
            oldValue = stateFlow.value
        } while (!stateFlow.compareAndSet(
            oldValue,
            oldValue.copy(activeList, classifiedList)
        ))
    }
}
