package app.screens

import app.bill.ui2.LendBorrowSums
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.account.Bill
import app.background.AppUtils
import app.bill.db.BillHolder
import app.calendar.util.ViewUtils
import app.sync2.CategoryItem
import app.ui3.CustomAppBarLayout
import app.ui3.DualChoiceLayout
import com.google.android.material.tabs.TabLayout
import fragment.FragmentCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * What the bills screen of a category and period (HomeSelectActivity) shows: the expense and
 * income sums of the category in the period, the choice on the expense/income bar (a type's
 * value, or Int.MAX_VALUE for both), the chosen bills' total and the bills, newest first.
 */
class HomeSelectState(
    @JvmField val expenseSum: String,
    @JvmField val incomeSum: String,
    @JvmField val selected: Int,
    @JvmField val title: String,
    @JvmField val bills: List<Bill>,
)

/**
 * The bills screen's view model: the choice on the expense/income bar (its value: 0 or -100
 * expense, 1 or -101 income, Int.MAX_VALUE both; null until a choice is made, then the filter's
 * type holds) and the shown state.
 */
class HomeSelectModel : ViewModel() {
    @JvmField val selected = MutableStateFlow<Int?>(null)
    @JvmField val uiState = MutableStateFlow<Any?>(null)
}

/**
 * The bills screen's load (ResolveCachedBillTypes' place): whenever the choice or the app's bills
 * change, reads the bills of the filter's ledger, account, period and category and publishes
 * the sums and the chosen type's bills.
 */
class HomeSelectLoad(
    private val model: HomeSelectModel,
    private val args: CategoryItem,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val billChanges = withContext(Dispatchers.IO) { BillHolder.getBillFlow() }
        val initial = HomeSelectBills.billType(args.sortOrder).let { if (args.hidden) -100 - it else it }
        combine(model.selected, billChanges) { chosen, _ -> chosen ?: initial }
            .collectLatest { choice ->
                val bills = withContext(Dispatchers.IO) { HomeSelectBills.inPeriod(args) }.filter { HomeSelectBills.inCategory(args, it) }
                val own = bills.filter { choice == Int.MAX_VALUE || it.billType == HomeSelectBills.billType(choice) }.sortedByDescending { it.createdAt }
                model.uiState.value = HomeSelectState(
                    LendBorrowSums.text(HomeSelectBills.sum(bills.filter { it.billType == 0 })),
                    LendBorrowSums.text(HomeSelectBills.sum(bills.filter { it.billType == 1 })),
                    choice,
                    LendBorrowSums.text(HomeSelectBills.sum(own)),
                    own,
                )
            }
    }
}

/**
 * Shows each state on the bills screen (SuspendLambdaBody kind 4, split out): the sums on the
 * expense/income bar and its choice, the total on the bar's text, the bills, and the bills on the
 * chart tab's statistics panel (app.ui3.StatsSummaryView).
 */
class HomeSelectUpdate(private val activity: HomeSelectActivity, private val args: CategoryItem) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as? HomeSelectState ?: return
        val bar = activity.binding.selectBar as FragmentCallbacks
        val choice = bar.choiceLayout as DualChoiceLayout
        choice.setLabels(state.expenseSum, state.incomeSum)
        choice.selectedValue = state.selected
        choice.updateSelection(false)
        (bar.actionText as AppCompatTextView).text = ViewUtils.getStringSafe(2131886170, "", state.title)
        AppUtils.setModels(activity.binding.recyclerView as RecyclerView, state.bills)
        (activity.binding.listView as app.ui3.StatsSummaryView).launchUpdate(args, state.bills.map { viewmodels.BillLoader.toRecord(it) })
    }
}

/**
 * The bills screen's own clicks (FinishOnClickListener kind 4 and ToolbarClickHandler, written on
 * their own): 0 the back icon closes it; 1 the title scrolls the bills back to the top and opens
 * the bar; 2 the expense/income bar's choice (its value; both: Int.MAX_VALUE) is stored, which
 * reloads the bills; 3 the
 * button shown while bills are being picked (CategoryItem.current) closes the screen (the picking
 * itself, ToolbarClickHandler's HomeClickBlock, exists nowhere in the tree).
 */
class HomeSelectClicks(private val activity: HomeSelectActivity, private val kind: Int) : (Any?) -> Unit, View.OnClickListener {
    override fun onClick(view: View) = invoke(view)

    override fun invoke(value: Any?) {
        when (kind) {
            0, 3 -> activity.finish()
            1 -> {
                (activity.binding.recyclerView as RecyclerView).scrollToPosition(0)
                (activity.binding.container as CustomAppBarLayout).setExpanded(true, true)
            }
            else -> (activity.viewModel.value as HomeSelectModel).selected.value = value as Int
        }
    }
}

/**
 * The bills screen's tabs (TabSelectionHandler kind 2, written on its own): the first shows the
 * bills, the second the chart in their place.
 */
class HomeSelectTabs(private val activity: HomeSelectActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val chart = tab.position == 1
        (activity.binding.recyclerView as View).visibility = if (chart) View.GONE else View.VISIBLE
        activity.binding.listView.visibility = if (chart) View.VISIBLE else View.GONE
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
