package app.screens

import app.bill.ui2.LendBorrowSums
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui2.threeTextRows
import app.account.Bill
import app.background.AppUtils
import app.bill.db.BillHolder
import app.calendar.util.ViewUtils
import app.sync2.CategoryItem
import app.ui3.DualChoiceLayout
import com.drake.brv.BindingAdapter
import com.google.android.material.tabs.TabLayout
import fragment.FragmentCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation

/** One row of the ranking: a category, its sum and its share of the whole ("42.5%"). */
class RankRow(@JvmField val name: String, @JvmField val amount: String, @JvmField val percent: String, @JvmField val type: Int = 0)

/**
 * What the category ranking screen (HomeSelectCardActivity) shows: the expense and income sums of
 * the category in the period, the chosen type's value on the expense/income bar, the chosen
 * type's total, its bills and its ranking.
 */
class HomeSelectCardState(
    @JvmField val expenseSum: String,
    @JvmField val incomeSum: String,
    @JvmField val selected: Int,
    @JvmField val title: String,
    @JvmField val bills: List<Bill>,
    @JvmField val ranks: List<RankRow>,
)

/**
 * The ranking screen's view model: the chosen bill type (0 expense, 1 income; null until a choice
 * is made, then the filter's type holds), the bills' order (by amount, or by time) and the shown
 * state.
 */
class HomeSelectCardModel : ViewModel() {
    @JvmField val selected = MutableStateFlow<Int?>(null)
    @JvmField val byTime = MutableStateFlow(false)
    @JvmField val uiState = MutableStateFlow<Any?>(null)
}

/**
 * The ranking screen's load (LoadDetailsTask's place): whenever the choice, the order or the app's
 * bills change, reads the filter's bills and publishes the sums, the chosen type's bills and its
 * ranking by category (the second categories within a chosen first category, else the first
 * categories), largest first.
 */
class HomeSelectCardLoad(
    private val model: HomeSelectCardModel,
    private val args: CategoryItem,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val billChanges = withContext(Dispatchers.IO) { BillHolder.getBillFlow() }
        combine(model.selected, model.byTime, billChanges) { chosen, byTime, _ -> (chosen ?: HomeSelectBills.billType(args.sortOrder)) to byTime }
            .collectLatest { (type, byTime) ->
                val bills = withContext(Dispatchers.IO) { HomeSelectBills.inPeriod(args) }.filter { HomeSelectBills.inCategory(args, it) }
                model.uiState.value = state(bills, type, byTime)
            }
    }

    private fun state(bills: List<Bill>, type: Int, byTime: Boolean): HomeSelectCardState {
        val expense = HomeSelectBills.sum(bills.filter { it.billType == 0 })
        val income = HomeSelectBills.sum(bills.filter { it.billType == 1 })
        val own = bills.filter { it.billType == type }
        val total = HomeSelectBills.sum(own)
        val shown = if (byTime) own.sortedByDescending { it.createdAt } else own.sortedByDescending { LendBorrowSums.amount(it.moneyNum) }
        val bySecond = args.firstCategory.isNotEmpty()
        val ranks = own.groupBy { if (bySecond && it.secondCategory.isNotEmpty()) it.secondCategory else it.firstCategory }
            .map { (name, group) -> name to HomeSelectBills.sum(group) }
            .sortedByDescending { it.second }
            .map { (name, sum) ->
                val share = if (total.signum() == 0) BigDecimal.ZERO else sum.multiply(BigDecimal(100)).divide(total, 1, RoundingMode.HALF_UP)
                RankRow(name, LendBorrowSums.text(sum), share.toPlainString() + "%", type)
            }
        val selected = if (args.hidden) -100 - type else type
        return HomeSelectCardState(LendBorrowSums.text(expense), LendBorrowSums.text(income), selected, LendBorrowSums.text(total), shown, ranks)
    }
}

/**
 * Shows each state on the ranking screen (ScreenUpdateLambda kind 9, split out): the sums on the
 * expense/income bar and its choice, the total on the bar's text, the bills and the ranking.
 */
class HomeSelectCardUpdate(private val activity: HomeSelectCardActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as? HomeSelectCardState ?: return
        val bar = activity.binding.selectBar as FragmentCallbacks
        val choice = bar.choiceLayout as DualChoiceLayout
        choice.setLabels(state.expenseSum, state.incomeSum)
        choice.selectedValue = state.selected
        choice.updateSelection(false)
        (bar.actionText as AppCompatTextView).text = ViewUtils.getStringSafe(2131886170, "", state.title)
        AppUtils.setModels(activity.binding.recyclerView as RecyclerView, state.bills)
        AppUtils.setModels(activity.binding.subtitleView as RecyclerView, state.ranks)
    }
}

/**
 * The ranking screen's own clicks (ActivityCloseOrOptionsClickListener and
 * ListScrollAndStateListener, written on their own): 0 the back icon closes it; 1 the options
 * text switches the bills' order between amount and time; 2 the title scrolls the lists back to
 * their top; 3 the expense/income bar's choice (its value) is stored, which reloads the screen.
 */
class HomeSelectCardClicks(private val activity: HomeSelectCardActivity, private val kind: Int) : (Any?) -> Unit, View.OnClickListener {
    override fun onClick(view: View) = invoke(view)

    override fun invoke(value: Any?) {
        val model = activity.viewModel.value as HomeSelectCardModel
        when (kind) {
            0 -> activity.finish()
            1 -> model.byTime.value = !model.byTime.value
            2 -> {
                (activity.binding.recyclerView as RecyclerView).scrollToPosition(0)
                (activity.binding.subtitleView as RecyclerView).scrollToPosition(0)
            }
            else -> {
                val chosen = value as Int
                if (chosen != Int.MAX_VALUE) model.selected.value = HomeSelectBills.billType(chosen)
            }
        }
    }
}

/**
 * The ranking screen's tabs (TabSelectionHandler kind 3, written on its own): the first shows the
 * bills, the second the ranking card.
 */
class HomeSelectCardTabs(private val activity: HomeSelectCardActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val ranking = tab.position == 1
        (activity.binding.recyclerView as View).visibility = if (ranking) View.GONE else View.VISIBLE
        (activity.binding.panel as CardView).visibility = if (ranking) View.VISIBLE else View.GONE
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

/**
 * The rows of the ranking screen's two lists (LambdaDispatcher kind 3 and SwipeActionHandler
 * kind 17, written on their own), one row each (category, date or share, amount): kind 0 the
 * bills, a tap opening the bill; kind 1 the ranking, a tap opening the bills of that category in
 * the period (HomeSelectActivity, with the filter narrowed to it).
 */
class HomeSelectCardRows(private val args: CategoryItem?, private val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        val adapter = first as BindingAdapter
        adapter.threeTextRows(if (kind == 0) Bill::class.java else RankRow::class.java, { model: Any ->
            when (model) {
                is Bill -> Triple(
                    HomeSelectBills.categoryName(model),
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(model.createdAt)),
                    model.moneyNum,
                )
                is RankRow -> Triple(model.name, model.percent, model.amount)
                else -> Triple(null, null, null)
            }
        }) { view, model ->
            val open = when (model) {
                is Bill -> Intent(view.context, BillDetailActivity::class.java).putExtra("key_bill_id", model.billId)
                is RankRow -> Intent(view.context, HomeSelectActivity::class.java).putExtra("key_home_select_args", narrowed(model.name, model.type))
                else -> null
            }
            if (open != null) view.context.startActivity(open)
        }
        return Unit
    }

    /** The filter narrowed to a ranked category (of the bill [type] ranked): a second category within a chosen first, else a first. */
    private fun narrowed(name: String, type: Int): String {
        val filter = args ?: return ""
        val first = if (filter.firstCategory.isEmpty()) name else filter.firstCategory
        val second = if (filter.firstCategory.isEmpty() || name == filter.firstCategory) "" else name
        return CategoryItem(
            filter.remoteId, filter.syncedAt, filter.expiresAt, filter.level, type, first, second,
            filter.budgetId, filter.version, filter.tag, filter.othersName, filter.updatedAt, filter.index,
            filter.preLevelTitle, filter.hidden, filter.mainCurrency, filter.deleted,
        ).toJson()
    }
}
