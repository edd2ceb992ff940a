package app.ui3

import app.bill.ui2.LendBorrowSums
import android.content.Intent
import android.view.View
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.R
import app.backup.dataStore
import app.bill.ui2.BudgetPages
import app.bill.ui2.CalendarFragment2
import app.bill2.BudgetSummary
import app.binding.AppDatabase
import app.calendar.util.CalendarUtils
import app.core.AppContext
import app.screens.FragmentHostActivity
import app.screens.HomeSelectBills
import app.sync2.CategoryItem
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import app.account2.BudgetStore
import app.budget.ui.loadBudgetSummariesForCalendar
import kotlinx.coroutines.launch

/**
 * The budget carousel's reports on the bill page (ItemsFlowLauncher, ReportCollector and
 * ResultHandler kind 1, written on their own): the carousel follows the page's selection; its
 * pages are those the budget loader builds (loadBudgetSummariesForCalendar, BillSummaryBuilder)
 * from the stored budget of the ledger's period holding it: the budget against the period's
 * expenses and, while that period runs, the daily budget against the day's expenses and what is
 * left per remaining day. No budget set, or a range type without pages, leaves it hidden. A page
 * opens that budget (ClickDispatcher kind 5: the budget page, FragmentHostActivity, with
 * key_ledger_id and key_date_time).
 */
object CarouselReports {
    /** Starts once the carousel is in the bill page's views, for as long as those views live. */
    @JvmStatic
    fun follow(view: CarouselView) {
        hideCarouselWithoutReports(view)
        view.doOnAttach {
            val fragment = runCatching { FragmentManager.findFragment<Fragment>(view) }.getOrNull() as? CalendarFragment2
                ?: return@doOnAttach
            val owner = fragment.viewLifecycleOwner
            @Suppress("UNCHECKED_CAST")
            val selection = fragment.getMainViewModel().getStateHolder() as MutableStateFlow<CategoryItem>
            owner.lifecycleScope.launch { selection.collect { view.indicatorState.value = it } }
            owner.lifecycleScope.launch { collectPages(view) }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun collectPages(view: CarouselView) {
        // Again on each change of the selection and of whether its budget is set; the pages
        // themselves follow the budget, the bills and the custom daily amount (ReportCollector).
        combine(view.indicatorState, dataStore.data) { item, _ -> item to hasBudget(item) }
            .distinctUntilChanged()
            .transformLatest<Pair<CategoryItem, Boolean>, Any?> { (item, set) ->
                if (set) loadBudgetSummariesForCalendar(item) else emit(emptyList<BudgetSummary>())
            }
            .flowOn(Dispatchers.IO)
            .collect { show(view, (it as List<*>).filterIsInstance<BudgetSummary>()) }
    }

    /** Whether the ledger has a budget for the period the selection shows (BudgetStore.getTitle). */
    suspend fun hasBudget(item: CategoryItem): Boolean =
        BudgetPages.load(item.remoteId, BudgetStore.getTitle(item)).totalNum.isNotEmpty()

    /** The pages in the pager; the carousel shows only with pages, with a dot for each when there are several. */
    private fun show(view: CarouselView, pages: List<BudgetSummary>) {
        val pager = view.binding.secondView as ViewPager2
        (pager.adapter as? BindingAdapter)?.models = pages
        val dots = view.binding.firstView as android.widget.LinearLayout
        dots.removeAllViews()
        if (pages.size > 1) {
            for (i in pages.indices) dots.addView(android.widget.ImageView(view.context))
            CarouselView.applyCurrentIndicator(view, pager.currentItem)
        }
        view.visibility = if (pages.isEmpty()) View.GONE else View.VISIBLE
        // The page last shown comes back (ItemsCollector's ItemRunnable): at first the budget itself.
        if (pages.size > 1) pager.post { pager.setCurrentItem(Math.min(CarouselView.getCurItem(view), pages.size - 1), false) }
    }

    /** A page tapped: its budget, on the budget page. */
    @JvmStatic
    fun open(page: View, summary: BudgetSummary) {
        val intent = Intent(page.context, FragmentHostActivity::class.java)
        intent.putExtra("key_ledger_id", summary.ledgerId)
        intent.putExtra("key_date_time", summary.dateTime)
        page.context.startActivity(intent)
    }

    /** Pages fill the pager, as ViewPager2 requires. */
    @JvmStatic
    fun fill(page: View) {
        page.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
    }
}
