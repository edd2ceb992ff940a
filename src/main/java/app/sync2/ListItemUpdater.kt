/*
 * Adds a second-level category named target.newName under its first-level parent and persists the
 * whole first-level list through the view model's DAO. Every second-level entry from the current
 * state is gathered first, and a name already in use ends the call with onResult(false) and no
 * save.
 */
package app.sync2

import app.bill2.BaseCategoryEditResult
import app.bill2.TagSecCategoryUiState
import app.db.schema.Name

class ListItemUpdater(private val viewModel: BillListViewModel3, private val onResult: (Boolean) -> Unit, private val target: BaseCategoryEditResult) {
    suspend fun run() {
        val stateFlow = viewModel.billsState
        val current = stateFlow.value
        val secList = ArrayList<TagSecCategoryUiState>()
        for (cat in current.categories) secList.addAll(cat.secCategories)
        // A second-level name may exist only once across all categories
        val duplicate = secList.any { it.name.value == target.newName }
        if (duplicate) {
            onResult.invoke(false)
            return
        }

        // A mutable copy is edited so the list held in the state flow is never changed in place.
        val updatedFst = stateFlow.value.categories.toMutableList()
        // When no parent matches target.tagFstId, the list is still saved unchanged and onResult
        // still reports true.
        val holder = updatedFst.withIndex().firstOrNull { it.value.id == target.tagFstId }
        if (holder != null) {
            val st = holder.value
            val sec = TagSecCategoryUiState(target.tagFstId, target.tagSecId, Name(null, target.newName, 1), false)
            updatedFst[holder.index] = st.copy(secCategories = st.secCategories + sec)
        }

        val dao = viewModel.getDao()
        dao.saveFstCategories(updatedFst)
        onResult.invoke(true)
    }
}
