/*
 * Updates a rebate detail screen after its list changes. The recycler's model count decides
 * whether the empty view or the content layout, summary and action button are shown.
 */
package app.ui

import android.view.View
import app.calendar.util.getBindingAdapter
import app.calendar.util.ViewUtils.Companion.getStringSafe
import app.sync2.SummaryTextLoader
import app.ui2.RebateDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MenuEmptyStateUpdater(
    private val binding: RebateDetailActivity
) {
    // Switches between the list and the empty view, then fills in the summary text.
    suspend fun update() {
        // A null model list counts as zero, so the screen falls back to the empty view.
        val showEdit = (getBindingAdapter(binding.binding.recyclerView).models?.size ?: 0) > 0
        binding.binding.emptyView.setVisibility(if (!showEdit) View.VISIBLE else View.GONE)
        binding.binding.contentLayout.setVisibility(if (showEdit) View.VISIBLE else View.GONE)
        binding.binding.summaryText.setVisibility(if (showEdit) View.VISIBLE else View.GONE)
        if (binding.binding.summaryText.getVisibility() == View.VISIBLE) {
            // SummaryTextLoader runs on the main dispatcher, and its result is passed to
            // getStringSafe with an empty fallback.
            binding.binding.summaryText.text = getStringSafe(2131886728, "", withContext(Dispatchers.Main) { SummaryTextLoader(binding.viewModel).load() })
        }
        binding.binding.actionButton.setVisibility(if (!showEdit) View.GONE else View.VISIBLE)
    }
}
