/*
 * Refreshes the select-all box and the selected-count text from the adapter's checked positions.
 */
package app.ui2

import androidx.core.view.isVisible
import app.bill2.BillRecord
import app.screens.LendBorrowDetailActivity
import app.util.getStringOrDefault
import app.util.setCheckedState
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models

public suspend fun selectionCountCoroutine(owner: LendBorrowDetailActivity) {
    val selectableCount = owner.binding.recyclerView.models
        ?.filterIsInstance<BillRecord>()
        ?.count { !it.disabled && !it.isReadOnly() } ?: 0
    // Selectable means not disabled and not read-only; with none, select-all stays unticked
    // instead of matching 0 checked.
    val allChecked = if (selectableCount != 0) {
        owner.binding.recyclerView.bindingAdapter.checkedPosition.size == selectableCount
    } else {
        false
    }
    val hasChecked = owner.binding.recyclerView.bindingAdapter.checkedPosition.size > 0
    val checkAllView = owner.binding.checkAllView
    // The tag holds the same flag as the drawn checked state.
    checkAllView.tag = allChecked
    setCheckedState(checkAllView, allChecked)
    val countText = owner.binding.selectedCountText
    countText.isVisible = hasChecked
    // The count text is formatted only while something is checked.
    if (countText.isVisible) {
        countText.text = getStringOrDefault(2131886714, "", owner.viewModel.loadSelectedSummary())
    }
}
