package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bill2.TagFstCategoryUiState
import app.settings.TagCategories
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The tag groups of the tag screens (app.screens.TabbedActivity, the groups with their tags, and
 * app.screens.TextListActivity, the groups alone): [state] holds the stored groups and follows
 * them as they are stored (LoadCustomCategoriesJob's work); a change is stored at once.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
class BillListViewModel3 : ViewModel() {
    @JvmField
    val state = MutableStateFlow<List<TagFstCategoryUiState>>(emptyList())

    init {
        viewModelScope.launch {
            state.value = TagCategories.load()
            TagCategories.flow().collect { state.value = it }
        }
    }

    /** The groups shown now (a copy). */
    fun getItems(): ArrayList<TagFstCategoryUiState> = ArrayList(state.value)

    /** Shows and stores [groups]. */
    fun save(groups: List<TagFstCategoryUiState>) {
        state.value = groups
        // Stored outside the screen's scope, so a screen closed at once still keeps the change.
        kotlinx.coroutines.GlobalScope.launch { TagCategories.save(groups) }
    }
}
