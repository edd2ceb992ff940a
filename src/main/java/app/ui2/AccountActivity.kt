/*
 * Builds an account screen. It inflates a layout, gathers every required view into one binding,
 * and reads an account id and type from the launching intent. The type is stored as two flags on a
 * shared view model, and later steps read those flags back to show or hide sections and to place
 * the floating button. Listeners are given the activity and often the account id. Last, it
 * collects the view model's form state into a renderer and starts a summary load, so the flags are
 * set before anything reads them.
 */
package app.ui2

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils
import app.sync2.MonthViewModel
import app.tasks.LazyViewModel
import app.ui.BaseActivity
import app.ui.BillBundleLambda
import app.ui.BillStateLambda
import app.ui.BindingActions
import app.ui.ChoiceClickListener
import app.ui.ClickAction
import app.ui.UiStateRenderer
import app.ui.ViewModelLambda
import app.ui.binding.AccountBinding2
import app.ui.metric.MetricCard
import app.ui.tabs.TabActionHandler
import kotlinx.coroutines.launch

internal class AccountActivity : BaseActivity() {
    /**
     * The view model comes from LazyViewModel with three ViewModelLambda arguments, each tied to
     * this activity; its value is first read in onCreate through getViewModel.
     */
    private val viewModelLazy = LazyViewModel(
        MonthViewModel::class,
        ViewModelLambda(this, 1),
        ViewModelLambda(this, 0),
        ViewModelLambda(this, 2)
    )
    lateinit var binding : AccountBinding2

    companion object {

        const val DEFAULT_FLAG = 0

    }
    /**
     * Every flag check in onCreate goes through this accessor.
     */
    fun getViewModel(): MonthViewModel = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and the root is cast to FrameLayout, so a root of
        // any other type fails here with a ClassCastException.
        val v = layoutInflater.inflate(R.layout.account_layout, null, false) as FrameLayout
        // Every view of the layout is required; a missing one fails with its resource name.
        fun <T : View> requireView(id: Int): T =
            v.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))
        // The lateinit binding must be assigned before any binding access below, because reading
        // it earlier throws.
        binding = AccountBinding2(
            v,
            requireView(2131296355),
            requireView(2131296393),
            requireView(2131296402),
            requireView(2131296508),
            requireView(2131296530),
            requireView(2131296532),
            requireView(2131296536),
            requireView(2131296541),
            requireView(2131296609),
            requireView<AppCompatImageView>(2131296854).also { requireView<AppCompatImageView>(2131296891) },
            requireView(2131296956),
            requireView(2131297000),
            MetricCard.bind(requireView(2131297011)),
            requireView(2131297012),
            requireView(2131297036),
            requireView(2131297037),
            requireView(2131297038),
            requireView(2131297251),
            requireView(2131297492),
            requireView(2131297541),
            requireView(2131297542),
            requireView(2131297620),
            requireView(2131297621),
            requireView(2131297626),
            requireView(2131297687),
            requireView(2131297688),
        )
        setContentView(v)
        /////////////////////////////////////////////////////////////////////////////////////
        // bind
        val accountId = intent.getLongExtra("key_account_id", 0)
        // A missing type extra gives 1, which sets neither flag: summary and details are shown,
        // the empty state is hidden and the button is centered. A missing account id gives 0.
        val typeInt = intent.getIntExtra("key_account_type", 1)
        // Both flags must be set here because every visibility choice that follows reads them.
        getViewModel().run {
            isTypeThree = (typeInt == 3)
            isTypeFour = (typeInt == 4)
        }
        binding.chartPanel.setOnClickListener(ClickAction(8, this))
        ViewUtils.setThrottledClickListener(binding.headerView, BillStateLambda(this, 1))
        binding.counterView.setOnClickListener(ChoiceClickListener(this, accountId))
        binding.typePicker.setOnChangeListener(BindingActions(this, 2))
        // For type 3 the summary and details views are hidden and the third-type section is shown
        // instead.
        binding.summaryView.visibility =
            if (getViewModel().isTypeThree) View.GONE else View.VISIBLE
        binding.thirdTypeSection.visibility =
            if (getViewModel().isTypeThree) View.VISIBLE else View.GONE
        binding.detailsView.visibility =
            if (getViewModel().isTypeThree) View.GONE else View.VISIBLE
        // The details click listener is attached only while details is visible, so for type 3 it
        // is never attached.
        binding.detailsView.takeIf { it.isVisible }?.let {
            ViewUtils.setThrottledClickListener(it, BillStateLambda(this, 3))
        }
        ViewUtils.setThrottledClickListener(binding.addButton, BillBundleLambda(this, accountId, 3))
        binding.metricCard.run {
            picker.setRange(-100, -101)
            picker.setOnSelectListener(BillStateLambda(this@AccountActivity, 4))
            label.visibility =
                if (getViewModel().isTypeThree) View.GONE else View.VISIBLE
            // For every type except 3, the label is filled with an empty argument, tinted and
            // disabled.
            if (label.isVisible) {
                label.text = getString(R.string.settle_day, "")
                label.setTextColor(
                    ViewUtils.getColorWithAlpha(
                        2131099685,
                        100
                    )
                )
                label.isEnabled = false
            }
        }
        binding.tabLayout.addOnTabSelectedListener(TabActionHandler(6, this))
        binding.recyclerView.run {
            CalendarUtils.setHoverLinearLayout(this, 15)
            CalendarUtils.bindAdapter(this, BindingActions(this@AccountActivity, 3))
        }
        // The empty state is shown only for types 3 and 4; for example, type 4 shows the
        // empty_title_j text.
        binding.emptyState.run {
            visibility =
                if (getViewModel().isTypeThree || getViewModel().isTypeFour)
                    View.VISIBLE
                else
                    View.GONE

            if (isVisible) {
                binding.emptyHint.text = if (getViewModel().isTypeThree)
                    ViewUtils.getStringSafe(R.string.empty_title_y, "")
                else if (getViewModel().isTypeFour)
                    ViewUtils.getStringSafe(R.string.empty_title_j, "")
                else
                    ""
            }
        }
        // This listener is attached whether or not the empty state is visible.
        ViewUtils.setThrottledClickListener(
            binding.emptyState,
            BillBundleLambda(this, accountId, 4)
        )
        binding.floatingButton.run {
            (layoutParams as FrameLayout.LayoutParams).also {
                // Types 3 and 4 align the button to the end; the params are assigned back so the
                // view lays out again with the new gravity.
                it.gravity = if (getViewModel().isTypeThree || getViewModel().isTypeFour)
                    Gravity.END
                else
                    Gravity.CENTER_HORIZONTAL
                layoutParams = it
            }

            ViewUtils.setThrottledClickListener(this, BillBundleLambda(this@AccountActivity, accountId, 5))
        }
        getViewModel().run {
            // Form state is collected with the activity's lifecycle, and the renderer gets the
            // same account id and type.
            ViewUtils.collectInLifecycle(
                formStateFlow,
                this@AccountActivity,
                UiStateRenderer(this@AccountActivity, accountId, typeInt)
            )
            // The summary load runs in viewModelScope, so it is tied to the view model rather than
            // to this activity.
            viewModelScope.launch { loadSummary(accountId) }
        }
    }

}
