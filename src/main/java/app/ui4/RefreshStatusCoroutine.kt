/*
 * Syncs the home screen's select-all toggle, selected-count title and footer with the list
 * adapter's selection. The toggle is on only when the number of selected items equals the number
 * of BillItem entries. The title and footer appear whenever anything is selected. The count shown
 * in the title is computed by the view model on the Default dispatcher.
 */
package app.ui4

import android.view.View
import app.R
import app.calendar.util.getAdapterItems
import app.calendar.util.getBindingAdapter
import app.calendar.util.getStringSafe
import app.calendar.util.setToggleIconView
import app.ledger.state.BillItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RefreshStatusCoroutine(fragment: HomeFragment) {
    val binding = fragment.binding

    val early = getAdapterItems(binding.listView)?.filterIsInstance<BillItem>()
    // Missing adapter items count as zero, which keeps allSelected false for an empty list. For
    // example, 5 bill items with 5 selected turns the toggle on, and 0 items never does.
    val items = (early ?: mutableListOf()).size
    val allSelected = items != 0 && getBindingAdapter(binding.listView).selectedItems.size == items
    val hasSelection = getBindingAdapter(binding.listView).selectedItems.size > 0
    val allFlag = allSelected
    val cardView = binding.cardView
    // The card's tag holds the same all-selected flag as its toggle icon.
    cardView.tag = allFlag
    setToggleIconView(cardView, allSelected)
    val titleView = binding.titleView
    titleView.visibility = if (hasSelection) View.VISIBLE else View.GONE
    if (titleView.visibility == View.VISIBLE) {
        val model = fragment.viewModel
        // The title text uses the view model's count, not the adapter's selection size.
        val count = withContext(Dispatchers.Default) { model.countSelected() }
        val formatted = getStringSafe(R.string.selected_count_format, "", count)

        titleView.setText(formatted)
    }
    // The footer follows the same condition as the title.
    if (hasSelection) {
        fragment.binding.footerView.visibility = View.VISIBLE
    } else {
        fragment.binding.footerView.visibility = View.GONE
    }
}
