/*
 * Renames a child category and sets its icon, saves the book's categories, optionally starts a
 * sync, then reports true. A name conflict reports false and changes nothing.
 */
package app.sync2

import common.mergeCategories
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uistate.BillPropertyState

class ItemStateLoader(
    private val owner: CategoryViewModel,
    private val state: BillPropertyState,
    private val level: Int,
    private val onCallback: (Boolean) -> Unit,
    private val sync: Boolean,
) {
    suspend operator fun invoke() {
        // 名称冲突时直接回调失败。
        if (owner.hasNameConflict(state.parentName, level, state.name)) {
            onCallback.invoke(false)
            return
        }
        val uiState = owner.uiState
        // If no parent or child matches, nothing is edited, but saving and the true callback still
        // happen.
        mergeCategories(owner.presetCategories, uiState.value.categories)
            .find { it.name == state.parentName }?.children?.find { it.name == state.oldName }?.let {
                it.name = state.name
                it.icon = state.icon
            }
        owner.billRepository().saveCategories(owner.currentBookId(), uiState.value.categories)
        if (sync) {
            // GlobalScope outlives the caller, so the callback fires before the sync finishes.
            GlobalScope.launch {
                owner.syncCategory(state)
            }
        }
        // 执行回调。
        onCallback.invoke(true)
    }
}
