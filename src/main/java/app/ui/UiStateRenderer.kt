/*
 * Collects ListItemState emissions and writes each one into the account screen's binding, so the
 * header is redrawn on every emission. The view model's isCustomPeriod flag picks one of two
 * layouts: custom periods fill the amount, detail, balance and start/end dates, while the other
 * path fills the total and a label chosen from periodType. After that the link button, exempt
 * views, progress bar and tags are updated. Last, ItemOptions built from the state's range, the
 * constructor's sessionId and mode, and the new title rebind the item list.
 */
package app.ui

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

import app.calendar.util.CalendarUtils
import app.calendar.util.ColorUtils
import app.calendar.util.ViewUtils
import app.ledger.state.ListItemState
import app.sync2.ItemOptions
import app.ui2.AccountActivity

import com.bumptech.glide.c_2

import kotlinx.coroutines.flow.FlowCollector

class UiStateRenderer(
    private val fragment: AccountActivity,
    private val sessionId: Long,
    private val mode: Int,
) : FlowCollector<ListItemState> {

    override suspend fun emit(value: ListItemState) {
        val state = value

        val binding = fragment.binding
        binding.toggle.setChecked(state.isChecked, false)
        val exempt: Boolean = state.isExempt
        // An exempt state disables the toggle, and the same flag shows the exempt views further
        // down.
        binding.toggle.setEnabled(!exempt)
        binding.title.setText(state.title)

        if (fragment.viewModel.isCustomPeriod) {
            binding.amountText.setText(c_2.v(state.amount))
            // The sign of change picks the color: a positive change uses one resource, zero or
            // negative the other, and both are passed through withAlpha with 100.
            binding.amountText.setTextColor(
                ViewUtils.withAlpha(ColorUtils.resolveColor(if (state.change > 0.0) 2131099686 else 2131099689, true), 100)
            )
            binding.detailText.setText(c_2.u(state.count, state.change))
            binding.balanceText.setText(c_2.v(state.balance))
            binding.balanceText.setTextColor(ViewUtils.withAlpha(ColorUtils.resolveColor(2131099686, true), 100))
            binding.periodText.setText(state.periodLabel)
            binding.periodText.setTextSize(0, binding.periodText.resources.getDimension(2131165991))
            binding.rangeText.visibility = View.VISIBLE
            binding.rangeText.setText(ViewUtils.getStringSafe(2131887042, "", CalendarUtils.formatDate(3, state.startDate, null), CalendarUtils.formatDate(3, state.endDate, null)))
        } else {
            binding.totalText.setText(c_2.v(state.amount))
            binding.totalLabel.setText(ViewUtils.getStringSafe(2131886942, ""))
            binding.totalLabel.setTextSize(0, binding.totalLabel.resources.getDimension(2131165266))
            val k = state.periodType
            // Type 1 labels the week starting at range.first; types 2, 3 and any unknown type
            // share one string, and 4 uses another.
            val k2 = when (k) {
                1 -> CalendarUtils.buildWeekRangeLabel(state.range.first, null)
                2, 3 -> ViewUtils.getStringSafe(2131886175, "")
                4 -> ViewUtils.getStringSafe(2131886176, "")
                else -> ViewUtils.getStringSafe(2131886175, "")
            }
            binding.periodText.setText(k2)
            // Type 3 hides the range text, but it is still filled below.
            binding.rangeText.visibility = if (k == 3) View.GONE else View.VISIBLE
            binding.rangeText.setText(ViewUtils.getStringSafe(2131887042, "", CalendarUtils.formatDate(3, state.range.first, null), CalendarUtils.formatDate(3, state.range.second, null)))
        }

        // Shown only for a positive count; for example, count 4 sets the text to the resource
        // string followed by " 4".
        binding.linkButton.visibility = if (state.count > 0) View.VISIBLE else View.GONE
        if (binding.linkButton.visibility == View.VISIBLE) {
            // The click handler gets the current state, so a tap acts on the state from the latest
            // emission.
            ViewUtils.setClickListener(binding.linkButton, MergeClickHandler(fragment, sessionId, state))
            binding.linkButton.text = fragment.getString(2131886827) + " " + state.count
        }

        if (exempt) {
            binding.exemptBadge.visibility = View.VISIBLE
            binding.exemptMarker.visibility = View.VISIBLE
            // The cast throws unless the marker sits in a FrameLayout, and setting the params
            // again makes the view apply the END gravity.
            binding.exemptMarker.layoutParams = (binding.exemptMarker.layoutParams as FrameLayout.LayoutParams)
                .also { it.gravity = Gravity.END }
            binding.primaryAction.setText(2131886201)
            binding.secondaryAction.setText(2131886272)
        }

        val progress = binding.progress
        progress.progressBar.setValues(state.progressValue, state.progressMax)
        (progress.progressLabel as AppCompatTextView).text = ViewUtils.getStringSafe(2131886170, "", state.progressText)
        CalendarUtils.submitList(binding.tagsView, state.tags)

        // The options take the state's range and periodType, the sessionId and mode from the
        // constructor, and the title just written to the view.
        val options = ItemOptions(
            0L, state.range.first, state.range.second, state.periodType, Int.MAX_VALUE, null, null,
            sessionId, mode, null, 1, binding.title.text.toString(), true, state.rate, true, 3681,
        )

        // Bound last, after the title has been set, so the options carry the title shown on
        // screen.
        binding.itemList.bind(options, state.items)
    }
}
