/*
 * Refreshes the select-all toggle and summary on a lend/borrow detail screen. It counts the
 * visible, unsettled BillItem entries and compares that count with the adapter's item count to set
 * the toggle state. When the list is non-empty, it loads the summary text on the IO dispatcher.
 */
package app.ui

import android.view.View
import app.calendar.util.getAdapterItems
import app.calendar.util.getBindingAdapter
import app.calendar.util.getStringSafe
import app.calendar.util.setToggleIconView
import app.ledger.state.BillItem
import app.sync2.RefreshWorker
import app.ui2.LendBorrowDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SelectionStateUpdater(private val binding: LendBorrowDetailActivity) {

    suspend fun update() {
        val items = binding.binding.recyclerView.getAdapterItems()
        // Non-BillItem entries, hidden bills and settled bills are not counted; a null item list
        // gives 0.
        val selectedCount: Int = if (items != null) {
            var count = 0
            for (item in items) {
                if (item is BillItem) {
                    if (!item.hidden && !item.isSettled()) {
                        count++
                    }
                }
            }
            count
        } else 0

        // The toggle is on only when every adapter item was counted. For example, 3 items with one
        // settled gives 2 versus 3, so false; an empty list is always false.
        val allSelected = if (selectedCount == 0) {
            false
        } else {
            val adapter = getBindingAdapter(binding.binding.recyclerView)
            adapter.items.size == selectedCount
        }
        val isEnabled = getBindingAdapter(binding.binding.recyclerView).items.size > 0

        // The state goes into the tag as well as the icon, so it can be read back from the view.
        binding.binding.selectAllToggle.tag = allSelected
        binding.binding.selectAllToggle.setToggleIconView(allSelected)
        binding.binding.summaryText.visibility = if (isEnabled) View.VISIBLE else View.GONE
        if (binding.binding.summaryText.visibility == View.VISIBLE) {
            val vm = binding.viewModel.value
            // RefreshWorker runs on IO, and the text is then set after resuming in the caller's
            // context.
            val refresh = withContext(
                Dispatchers.IO
            ) { RefreshWorker(vm).load() }
            binding.binding.summaryText.text = getStringSafe(2131886728, "", refresh)
        }
    }
}
