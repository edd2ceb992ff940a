package app.ui3

import android.view.View
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.R
import app.bill2.BudgetSummary
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.launch

/*
 * The budget carousel's own kinds of the shared classes it used (ClickDispatcher 4 for its pages,
 * PageSelectedCallback 0 for the page change), each written from that case.
 */

/** The pages: one budget summary each (its title; its budget and what is left). */
class CarouselPages : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        adapter.typePool[BudgetSummary::class.java] = { android.R.layout.simple_list_item_2 }
        // A page fills the pager; a tap opens its budget (ClickDispatcher kind 5, CarouselReports.open).
        adapter.onCreate {
            CarouselReports.fill(itemView)
            itemView.setOnClickListener { CarouselReports.open(itemView, getModel()) }
        }
        // As the page's own binding (BindLambda 25) shows it: a page with a ring (budget >= 0) shows
        // its budget and what is left or over it; the per-day page (percent: the days left) shows
        // what is left, per day, and the days left.
        adapter.onBind {
            val summary = getModel<BudgetSummary>()
            val context = itemView.context
            itemView.findViewById<TextView>(android.R.id.text1)!!.text = summary.showTime
            val amount = if (summary.budget >= 0f) context.getString(R.string.budget_total, summary.budgetNum) else summary.budgetNum
            val label = context.getString(if (summary.percent >= 0) R.string.daily else if (summary.isExpanded) R.string.over_budget else R.string.within_budget)
            val days = if (summary.percent >= 0) "  " + context.resources.getQuantityString(R.plurals.day_count, summary.percent, summary.percent) else ""
            itemView.findViewById<TextView>(android.R.id.text2)!!.text = "$amount  $label ${summary.remainNum}$days"
        }
    }
}

/** A page change: its dot is marked and its index stored for the next start. */
class CarouselPageChange(private val pager: ViewPager2, private val view: CarouselView) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        CarouselView.applyCurrentIndicator(view, position)
        pager.findViewTreeLifecycleOwner()?.lifecycleScope?.launch { CarouselView.saveCurItem(view, position) }
    }
}

/**
 * The carousel without pages: hidden, as it stays until its reports (CarouselReports) bring the
 * budget of the selection.
 */
fun hideCarouselWithoutReports(view: CarouselView) {
    view.visibility = View.GONE
}
