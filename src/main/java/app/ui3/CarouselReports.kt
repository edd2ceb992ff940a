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
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 * The budget carousel's reports on the bill page (ItemsFlowLauncher, ReportCollector with its
 * loader and ResultHandler kind 1, written on their own): the carousel follows the page's
 * selection; for a day or month selection its page is the stored budget of the ledger's month
 * period holding it (BudgetPages: the total against that month's counted expenses). No budget set,
 * or another range type, leaves it without pages, hidden. A page opens that budget (ClickDispatcher
 * kind 5: the budget page, FragmentHostActivity, with key_ledger_id and key_date_time).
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
        // Again on each change of the selection, of the bills and of the stored budgets.
        combine(view.indicatorState, AppDatabase.getInstance().invalidationTracker.createFlow("Bill"), dataStore.data) { item, _, _ -> item }
            .mapLatest { pages(it) }
            .flowOn(Dispatchers.IO)
            .collect { show(view, it) }
    }

    /** The selection's budget page: none for a range other than a day or a month, or with no budget set. */
    suspend fun pages(item: CategoryItem): List<BudgetSummary> {
        if (item.level != 0 && item.level != 1) return emptyList()
        val ledgerId = item.remoteId
        val month = CalendarUtils.formatYearMonth(item.syncedAt, null)
        val stored = BudgetPages.load(ledgerId, month)
        if (stored.totalNum.isEmpty()) return emptyList()
        val total = LendBorrowSums.amount(stored.totalNum).toDouble()
        val used = HomeSelectBills.sum(BudgetPages.expenses(stored, BudgetPages.range(month))).toDouble()
        val left = total - used
        val context = AppContext.get()
        // The share of the budget still left, as the original progress items give it: 200 with 50 spent gives 75.
        val percent = if (total > 0) (Math.max(left, 0.0) * 100.0 / total).toFloat() else 0f
        val page = BudgetSummary(percent, context.getString(R.string.budget_total, BudgetPages.money(total)),
            context.getString(if (used > total) 2131886936 else 2131886978) + " " + BudgetPages.money(Math.abs(left)), month, 0, 16)
        page.ledgerId = ledgerId
        page.dateTime = month
        return listOf(page)
    }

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
