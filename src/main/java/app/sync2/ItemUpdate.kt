package app.sync2

import app.bill2.CategoryFilter
import app.bill2.TagFstCategoryUiState
import app.bill2.TagSecCategoryUiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The tag picker's toggle (ItemListViewModel.updateItems): each given tag flips its selection in
 * the full list and is stamped with [time]; then the pinned first row (the chosen tags) is rebuilt
 * from every selected tag in the order they were chosen. Returns (pinned rows, all categories).
 * The lists are rebuilt, not changed in place, so the state always moves on.
 */
class ItemUpdate(
    private val viewModel: ItemListViewModel,
    private val items: List<Any?>,
    private val time: Long,
) : suspend (CoroutineScope) -> Pair<List<Any?>, List<Any?>> {
    constructor(viewModel: ItemListViewModel, items: List<Any?>, time: Long, continuation: Continuation<*>?) : this(viewModel, items, time)

    override suspend fun invoke(scope: CoroutineScope): Pair<List<Any?>, List<Any?>> {
        val state: CategoryFilter = viewModel.stateFlow.value
        val toggled = items.filterIsInstance<TagSecCategoryUiState>().map { it.fstId to it.id }.toSet()
        val all = state.allCategories.filterIsInstance<TagFstCategoryUiState>().map { fst ->
            val secs = fst.secCategories.filterIsInstance<TagSecCategoryUiState>().map { sec ->
                val copy = TagSecCategoryUiState(sec.fstId, sec.id, sec.name, sec.selected)
                copy.lastUpdated = sec.lastUpdated
                if ((sec.fstId to sec.id) in toggled) {
                    copy.selected = !sec.selected
                    copy.lastUpdated = time
                }
                copy
            }
            TagFstCategoryUiState(fst.id, fst.name, secs)
        }
        val first = state.selectedCategories.firstOrNull() as? TagFstCategoryUiState
            ?: return state.selectedCategories.toList() to all
        val chosen = all.flatMap { it.secCategories.filterIsInstance<TagSecCategoryUiState>() }
            .filter { it.selected }
            .sortedBy { it.lastUpdated }
            .mapIndexed { index, sec ->
                // The pinned copies have no first-level id (they are shown, not tapped) and keep their place.
                TagSecCategoryUiState("", sec.id, sec.name, true).also { it.lastUpdated = index.toLong() }
            }
        return listOf<Any?>(TagFstCategoryUiState(first.id, first.name, chosen)) to all
    }
}
