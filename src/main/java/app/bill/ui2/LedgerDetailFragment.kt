/*
 * Shows one ledger's detail page for a month. onCreateView inflates the layout, requires every
 * child view, builds the binding and wires the listeners. onViewCreated then starts collecting the
 * view model's data flow and asks it for the page. The arguments carry the ledger id, the month
 * string and the key_not_in_main flag, which picks between two header layouts. Clicks and list
 * rows go to small LedgerBudget and LedgerDetail handler objects that each receive this fragment.
 * showDeleteDialog builds its message from the view model's month label and month state.
 */
package app.bill.ui2

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings

import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.lowae.shadows.widgets.ShadowFrameLayout

import kotlinx.coroutines.launch

import app.bill.ui2.BudgetPageModel as SettingsViewModel
import app.calendar.util.ViewUtils
import app.calendar.util.CalendarUtils.buildWeekRangeLabel as formatDate
import app.sketch.SketchConfigDump
import app.ui3.RoundProgressView
import app.background.AppUtils

class LedgerDetailFragment : InsetsFragment() {

    /**
     * Assigned only in onCreateView once every required child is found, so reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SketchConfigDump
    val viewModel: SettingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LedgerBudgetUpdate is registered as the collector of dataFlow before the page request
        // below is launched.
        ViewUtils.collectInLifecycle(viewModel.dataFlow, this, LedgerBudgetUpdate(this))
        // Missing arguments give ledger id 0L.
        val id = ViewUtils.getArgumentsOrEmpty(this).getLong("key_ledger_id", 0L)
        // Without a key_date_time argument, the month is the label that formatDate builds from the
        // current time.
        val month: String = ViewUtils.getArgumentsOrEmpty(this)
            .getString("key_date_time", formatDate(System.currentTimeMillis(), null))
        // The request runs in viewModelScope, so it belongs to the view model's lifetime rather
        // than to this view's.
        viewModel.viewModelScope.launch {
            viewModel.requestPage(id, month)
        }
    }

    /**
     * The message combines the title, the month label and the formatted first element of
     * monthState. The positive button hands the title to LedgerBudgetCopy, and the negative button
     * has no listener.
     */
    fun showDeleteDialog(context: Context, title: String) {
        val builder = ViewUtils.createHelper(context)
        builder.setTitle(2131886197)
        builder.setMessage(
            ViewUtils.getStringSafe(
                2131886379, "", title, viewModel.monthLabel,
                viewModel.ledgerManager.formatPeriod(viewModel.monthState.value.first)
            )
        )
        builder.setNegativeButton(2131886181, null)
        builder.setPositiveButton(2131886190, LedgerBudgetCopy(this, title))
        builder.show()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val view = inflater.inflate(2131493030, container, false)
        // Holds the id of the child being looked up, so a missing one can be reported
        var id = 2131296393
        // Each lookup leaves the run block on null. Control then reaches the throw below with id
        // still naming the child that was missing.
        run {
            val close = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = 2131296413
            val headerMetadataText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296414
            val clipSnippetsView = ViewBindings.findChildViewById<ShadowFrameLayout>(view, id) ?: return@run
            id = 2131296417
            val actionText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131296534
            val dateDisplayView = ViewBindings.findChildViewById<ShadowFrameLayout>(view, id) ?: return@run
            id = 2131296588
            val willNavigateText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The inflated root must be a FrameLayout, or this cast throws ClassCastException.
            val root = view as FrameLayout
            id = 2131296900
            // This child must exist for the binding to be built, though the found view is not
            // kept.
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = 2131296903
            val imageSelectPathView = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = 2131296969
            val bindingBar = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = 2131297044
            val bindingListLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = 2131297052
            val agentView = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = 2131297210
            val progressView = ViewBindings.findChildViewById<RoundProgressView>(view, id) ?: return@run
            id = 2131297259
            val detailView = ViewBindings.findChildViewById<SwipeMenuRecyclerView>(view, id) ?: return@run
            id = 2131297550
            val labelText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131297551
            val valueText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131297558
            val firstStatText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131297559
            val secondStatText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131297560
            val thirdStatText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131297561
            val fourthStatText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131297746
            val emptyView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            binding = SketchConfigDump(
                root, close, headerMetadataText, clipSnippetsView, actionText, dateDisplayView,
                willNavigateText, imageSelectPathView, bindingBar, bindingListLayout, agentView,
                progressView, detailView, labelText, valueText, firstStatText, secondStatText,
                thirdStatText, fourthStatText, emptyView, 3
            )
            // getBoolean returns false when the key is absent, so the branch without the close
            // button is the default. When true, the agent card and bar are shown.
            val isMain = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_not_in_main")
            binding.agentView.isVisible = isMain
            binding.bindingBar.isVisible = isMain
            // Each branch removes the other branch's rule before adding its own, so the header is
            // never both centered and start-aligned.
            if (!isMain) {
                binding.close.visibility = View.GONE
                val layoutParams =
                    binding.bindingListLayout.layoutParams as RelativeLayout.LayoutParams
                layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                binding.bindingListLayout.apply {
                    this.layoutParams = layoutParams
                    // The 20dp start padding is converted to pixels here; the other branch uses
                    // 30dp.
                    updatePaddingRelative(start = ViewUtils.dpToPx(20.0f, null).toInt())
                }
                binding.emptyView.apply {
                    // The size comes from a dimension resource in pixels, so COMPLEX_UNIT_PX keeps
                    // it from being scaled a second time.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(2131165993))
                    setTextColor(ViewUtils.getColorCompat(2131100470, 100))
                }
            } else {
                binding.close.visibility = View.VISIBLE
                // The integer passed to LedgerBudgetClicks selects the action: 0 here, 1 for the
                // header list and 3 for the date view below.
                binding.close.setOnClickListener(LedgerBudgetClicks(this, 0))
                val layoutParams =
                    binding.bindingListLayout.layoutParams as RelativeLayout.LayoutParams
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                binding.bindingListLayout.apply {
                    this.layoutParams = layoutParams
                    updatePaddingRelative(start = ViewUtils.dpToPx(30.0f, null).toInt())
                }
                binding.emptyView.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(2131165268))
                    setTextColor(ViewUtils.getColorCompat(2131099682, 100))
                }
            }
            // These listeners are registered through the throttled helper, unlike the plain close
            // listener above.
            ViewUtils.setThrottledClickListener(binding.bindingListLayout, LedgerBudgetClicks(this, 1))
            AppUtils.setHoverLinearManager(binding.detailView, 15)
            // Rows of detailView are bound by LedgerBudgetRows with this fragment as owner.
            AppUtils.setupBindingAdapter(binding.detailView, LedgerBudgetRows(this))
            ViewUtils.setThrottledClickListener(binding.dateDisplayView, LedgerBudgetClicks(this, 3))
            ViewUtils.setThrottledClickListener(binding.clipSnippetsView, LedgerDetailClicks(this))
            ViewUtils.setThrottledClickListener(binding.willNavigateText, LedgerDetailClicks.LedgerPick(this))
            ViewUtils.setThrottledClickListener(binding.bindingBar, LedgerBudgetDailyAvg(this))

            return root
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
